/*
 * Carries one page of results with its filters and rule message; any absent field defaults to zero
 * or empty.
 */
package com.quavovik.mine.bean

data class WealthCodeResultBean(
    val totalPage: Int = 0,
    val pageNo: Int = 0,
    val ruleMsg: String = "",
    val resultList: List<WealthCodeBean> = listOf(),
    val filter: List<WealthCodeFilterBean> = listOf()
)
