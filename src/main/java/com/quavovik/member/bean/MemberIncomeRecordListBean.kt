/*
 * Groups point entries under one month key with in and out totals; isDivision is the only mutable
 * field.
 */
package com.quavovik.member.bean

data class MemberIncomeRecordListBean(
    val inPoint: Int = 0,
    val monthKey: String = "",
    val monthValues: List<MemberIncomeRecordBean> = emptyList(),
    val outPoint: Int = 0,
    var isDivision: Boolean = false
)
