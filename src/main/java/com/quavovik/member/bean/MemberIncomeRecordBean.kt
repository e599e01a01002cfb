/*
 * Holds one member point entry; every field has a default, so it can be built with no arguments.
 */
package com.quavovik.member.bean

data class MemberIncomeRecordBean(
    val createTime: String = "",
    val createUser: String = "",
    val id: Long = 0,
    val point: Int = 0,
    val remark: String = "",
    val status: Int = 0,
    val type: String = "",
    val unit: String = "",
    val userId: Long = 0,
    val userName: String = ""
)
