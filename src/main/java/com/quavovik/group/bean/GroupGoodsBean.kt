/*
 * Carries one goods record as a plain mutable data holder that can be serialized whole.
 */
package com.quavovik.group.bean

import java.io.Serializable

/**
 * Every property has a default, empty strings for text and zero for numbers, so it can be built
 * with no arguments.
 */
data class GroupGoodsBean(
    var top_cname: String? = "",
    var goods_no: String? = "",
    var sex: String? = "",
    var cname: String? = "",
    var discount: Double = 0.0,
    var btnid: Long = 0,
    var proxy_price: Double = 0.0,
    var bname: String? = "",
    var product_id: Long = 0,
    var name: String? = "",
    var season: String? = "",
    var market_price: Double = 0.0,
    var pic_url: String? = "",
    var num2: Int = 0,
) : Serializable
