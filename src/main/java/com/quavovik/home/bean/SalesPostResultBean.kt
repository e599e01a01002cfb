package com.quavovik.home.bean

import java.io.Serializable

/**
 * 实物卖家秀
 */
data class SalesPostResultBean(
    var totalPage: Int = 0,
    var currPage: Int = 0,
    var list: ArrayList<SalesPostBean>? = ArrayList()
) : Serializable
