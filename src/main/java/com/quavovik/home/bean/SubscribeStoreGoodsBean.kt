/*
 * Serializable goods entry with a number and picture link, both nullable and defaulting empty.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class SubscribeStoreGoodsBean(
    var goodsNo: String? = "",
    var picUrl: String? = ""
) : Serializable
