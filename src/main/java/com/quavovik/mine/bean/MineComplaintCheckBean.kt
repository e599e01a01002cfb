/*
 * Carries nullable type, id and message strings, each with a default.
 */
package com.quavovik.mine.bean

data class MineComplaintCheckBean(
    val type: String? = "",
    val id: String? = "",
    val msg: String? = ""
)
