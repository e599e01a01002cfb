/*
 * Groups WealthCodeFilterItemBean entries under a name and code, all defaulting empty.
 */
package com.quavovik.mine.bean

data class WealthCodeFilterBean(
    val dataArray: List<WealthCodeFilterItemBean> = listOf(),
    val name: String = "",
    val code: String = ""
)
