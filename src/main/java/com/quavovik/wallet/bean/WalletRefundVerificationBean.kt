/*
 * Holds the withdrawable amount, which can be reassigned, and the read-only amount still being
 * withdrawn.
 */
package com.quavovik.wallet.bean

data class WalletRefundVerificationBean(

    //可提现金额
    var canRefundAccount:Double = 0.0,

    //提现中的金额
    val refundingAccount:Double = 0.0


)
