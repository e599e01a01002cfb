/*
 * Holds one page of InvoiceListBean entries with its paging counters, all defaulting to empty or
 * zero.
 */
package com.quavovik.invoice.bean

import java.io.Serializable
import java.util.ArrayList

data class InvoiceListResultBean(
    val dataList: ArrayList<InvoiceListBean>? = arrayListOf(),
    val pageNum: Int = 0,//	当前页
    val pageSize: Int = 0,//	分页大小
    val total: Int = 0,//	总数
    val totalPage: Int = 0//	总页数
) : Serializable
