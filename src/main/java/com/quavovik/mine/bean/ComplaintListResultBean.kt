/*
 * Holds one page of complaint list items with paging counts, each nullable with a default.
 */
package com.quavovik.mine.bean

data class ComplaintListResultBean(
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var total: Int? = 0,
    var totalPage: Int? = 0,
    var dataList: ArrayList<ComplaintListItemBean>? = ArrayList()
)
