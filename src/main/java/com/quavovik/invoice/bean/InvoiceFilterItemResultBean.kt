/*
 * Holds two nullable filter option lists, order types and brands, each defaulting to empty.
 */
package com.quavovik.invoice.bean

import java.io.Serializable
import java.util.ArrayList

data class InvoiceFilterItemResultBean(
    var orderTypeList: ArrayList<InvoiceFilterItemBean>? = arrayListOf(),
    var brandList: ArrayList<InvoiceFilterItemBean>? = arrayListOf()
) : Serializable
