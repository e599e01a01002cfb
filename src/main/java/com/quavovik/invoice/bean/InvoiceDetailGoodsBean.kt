/*
 * One goods line of an invoice detail, with quantity, prices and spec. Every property has a
 * default, and it is Serializable.
 */
package com.quavovik.invoice.bean

import java.io.Serializable

data class InvoiceDetailGoodsBean(
    val billType: String? = "",
    val invoicePrice: Double = 0.0,
    val invoiceType: String? = "",
    val name: String? = "",
    val num: Int = 0,
    val payPrice: Double = 0.0,
    val specName: String? = "",
    val unit: String? = ""
) : Serializable
