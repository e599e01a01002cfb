/*
 * Holds one page of wealth code results, paging counts and rule text.
 */
package com.quavovik.home.bean

data class HomeWealthCodeResultBean(
    val totalPage: Int = 0,
    val pageNo: Int = 0,
    val ruleMsg: String = "",
    val resultList: List<HomeWealthCodeBean> = emptyList()
)
