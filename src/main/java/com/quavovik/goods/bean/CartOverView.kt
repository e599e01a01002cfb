/*
 * Cart entry whose fields are fixed, except description and isSelect, which can change.
 */
package com.quavovik.goods.bean

data class CartOverView(
    val carOverViewType: Int,
    val goods_no: String,
    val product_id: Long,
    val carType: Int,
    val pic_url: String,
    var description: String,
    var isSelect: Boolean
)
