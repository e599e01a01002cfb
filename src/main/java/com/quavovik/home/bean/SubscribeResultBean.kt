/*
 * Serializable holder pairing a date string with a nullable list of goods.
 */
package com.quavovik.home.bean

import java.io.Serializable
import java.util.ArrayList

data class SubscribeResultBean(
    var date: String? = "",
    var shopProductInfos: ArrayList<SubscribeGoodsBean>? = arrayListOf()
) : Serializable
