/*
 * Holds an invoice's detail fields plus its goods lines as a list of InvoiceDetailGoodsBean. Every
 * property has a default, so an instance can be built with no arguments, and it is Serializable.
 */
package com.quavovik.invoice.bean

import java.io.Serializable

data class InvoiceDetailBean(
    val addTime: String? = "",
    val billTypeStr: String? = "",

    val dealTime: String? = "",
    val detailList: ArrayList<InvoiceDetailGoodsBean>? = ArrayList(),
    val hand: String? = "",

    val headType: Int = 0,
    val invoiceApplyCode: String? = "",
    val invoiceCode: String? = "",
    val invoicePrice: Double = 0.0,
    val invoiceType: Int = 0,
    val reason: String? = "",
    val photoPdf: String? = "",
    val redPhotoPdf: String? = "",
    val remark: String? = "",
    val status: Int = 0,
    val statusStr: String? = "",
) : Serializable
