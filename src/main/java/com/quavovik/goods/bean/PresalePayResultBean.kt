/*
 * Immutable payment result with success flag, balance, total, order ids, trade id, id string and
 * two URLs; no defaults.
 */
package com.quavovik.goods.bean

data class PresalePayResultBean(
    val balance: Double,
    val easyuiUrl: String,
    val msUrl: String,
    val orderIds: List<Long>,
    val success: Boolean,
    val totalPrice: Double,
    val tradeId: Int,
    val idStr: String
)
