/*
 * Groups the fields for one cart item to be added; each field is nullable and has a default.
 */
package com.quavovik.order.bean

data class PreAddCartItemBean(
    var batch_id: Long? = 0,
    var entrance: String? = "",
    var goods_no: String? = "",
    var goods_size: String? = "",
    var num: Int? = 0
)
