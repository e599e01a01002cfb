/*
 * Holds a tail-merge result: postage, balance, totalPrice and credit amounts, flags for using or
 * paying with balance or credit, and nullable messages.
 */
package com.quavovik.order.bean

data class PresaleTailMergeResultBean(
        var canPayWithBalance: Boolean,
        var postage: Double,
        var canPayWithCredit: Boolean,
        var balance: Double, var totalPrice: Double,
        var success: Boolean, var canUseCredit: Boolean,
        var balanceMsg: String?, var credit: Double,
        var creditMsg: String?,
        var canUseBalance: Boolean)
