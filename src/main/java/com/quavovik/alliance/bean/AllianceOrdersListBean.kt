/*
 * Wraps AllianceOrdersBean rows with a total count and three nullable texts that default to empty.
 */
package com.quavovik.alliance.bean

data class AllianceOrdersListBean(
    val rows: MutableList<AllianceOrdersBean>,
    val total: Int,
    val title: String? = "",
    val highlight: String? = "",
    val content: String? = ""
)
