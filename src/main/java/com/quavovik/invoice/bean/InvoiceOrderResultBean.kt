/*
 * One page of InvoiceOrderBean rows plus paging counters and orderMaxNum, where dataList is the
 * only reassignable field.
 */
package com.quavovik.invoice.bean

import java.io.Serializable
import java.util.ArrayList

data class InvoiceOrderResultBean(
    var dataList: ArrayList<InvoiceOrderBean>? = arrayListOf(),
    val pageNum: Int = 0,//	当前页
    val orderMaxNum: Int = 0,//订单可选数量
    val pageSize: Int = 0,//	分页大小
    val total: Int = 0,//	总数
    val totalPage: Int = 0//	总页数
) : Serializable
