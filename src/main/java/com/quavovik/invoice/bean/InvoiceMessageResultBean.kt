/*
 * Serializable holder for invoice message results: unread, reply and update counts plus the
 * message list.
 */
package com.quavovik.invoice.bean

import java.io.Serializable

data class InvoiceMessageResultBean(
    var  read_reply:String?,
    val unReadNum: Int = 0, //未查看条数
    val totalReply:Int = 0,  //回复条数
    var invoice_num:Int = 0,  //未查看更新条数
    var list: ArrayList<InvoiceMessageBean> = arrayListOf()
):Serializable
