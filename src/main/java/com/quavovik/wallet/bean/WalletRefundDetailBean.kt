/*
 * Holds one refund record; every property has a default, so a record built without arguments has
 * empty strings, zero ids and states, and 0.0 amounts.
 */
package com.quavovik.wallet.bean

/**
 * Properties are read-only vals, so a changed record is made with copy() rather than by
 * assignment.
 */
data class WalletRefundDetailBean(
    val bill_no: String = "",
    val pay_type: Int = 0,
    val actualRefundAccount: Double = 0.00,// 实际退款金额
    val bankAccount: String = "",
    val bankBranchName: String = "",
    val companyName: String = "",
    val createTime: String = "",//创建时间
    val dealPic: String = "",
    val dealRemark: String = "",
    val dealState: Int = 0,
    val dealStateStr: String = "",
    val dealUserId: Long = 0,
    val dealUserName: String = "",
    val id: Long = 0,
    val proxyId: Long = 0,
    val proxyname: String = "",
    val refundAccount: Double = 0.00,
    val refundNo: String = "",//退款批次号
    val refundRemark: String = "",
    val type: Int = 0,
    val updateTime: String = ""
)
