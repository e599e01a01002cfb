/*
 * Wraps one page of complaint replies with paging counters that default to zero. The mutable
 * dataList starts empty.
 */
package com.quavovik.message.bean

import java.io.Serializable
import java.util.ArrayList

data class ComplaintReplyListResultBean(
        val total: Int = 0,
        val totalPage: Int = 0,
        val pageNum: Int = 0,
        val pageSize: Int = 0,
        var dataList: ArrayList<ComplaintReplyListBean> = ArrayList()
):Serializable
