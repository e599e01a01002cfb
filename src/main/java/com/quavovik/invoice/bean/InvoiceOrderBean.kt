/*
 * Serializable order row whose ids, price and text fields are read-only, while isSelect is the
 * only mutable field.
 */
package com.quavovik.invoice.bean

import java.io.Serializable

data class InvoiceOrderBean(
    val orderId: Long = 0,//	订单id
    val tradeId: Long = 0,//	交易id
    val feedbackDatetime: String? = "",//	交易时间
    val size: String? = "",//	尺码
    val goodsNo: String? = "",//	货号
    val payPrice: Double = 0.0,//	支付价格
    val createTime: String? = "",//	创建时间
    var isSelect: Boolean = false
) : Serializable
