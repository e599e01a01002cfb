/*
 * Groups one proxy's refund records that await audit, with a refund amount, a creation time, and
 * flags with their messages.
 */
package com.quavovik.wallet.bean

import java.io.Serializable

/**
 * Serializable with mutable properties; most are nullable yet default to non-null empty values.
 */
data class WalletRefundNoAuditBean(
    var dataList: ArrayList<WalletRefundDetailBean>? = arrayListOf(),
    var createTime: String? = "",
    var proxyId: Long = 0,
    var proxyname: String? = "",
    var refundAccount: Double = 0.00,
    var timeFlag: Boolean? = false,
    var timeMsg: String? = "",
    var oneYearNoAuditFlag: Int = 0, //是否1年有待提现记录：0否，1是
    var oneYearNoAuditMsg: String? = ""
) : Serializable
