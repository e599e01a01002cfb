/*
 * Holds a total count and a mutable list of nullable product records, both serializable.
 */
package com.quavovik.goods.bean

import java.io.Serializable
import java.util.ArrayList

data class CartRecommendResultBean(
    var total: Int = 0,
    var rows: ArrayList<CartRecommendBean?> = ArrayList<CartRecommendBean?>()
) : Serializable
