/*
 * Holds a presale payment outcome in mutable fields; only the two message strings may be null, and
 * every other field has no default.
 */
package com.quavovik.order.bean

data class OrderPresalePayResultBean(
    var canPayWithBalance: Boolean,
    var msg: String?,
    var balance: Double,
    var totalPrice: Double,
    var success: Boolean,
    var balanceMsg: String?,
    var canUseBalance: Boolean
)
