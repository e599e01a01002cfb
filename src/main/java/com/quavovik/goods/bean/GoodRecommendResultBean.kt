/*
 * Pairs a total count with recommended rows; the defaults give an empty result.
 */
package com.quavovik.goods.bean

import java.io.Serializable
import java.util.ArrayList

data class GoodRecommendResultBean(
    var total: Int = 0,
    var rows: ArrayList<GoodRecommendBean> = ArrayList()
): Serializable
