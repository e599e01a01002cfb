/*
 * Holds five integer point counters, each defaulting to zero when omitted.
 */
package com.quavovik.member.bean

data class MemberRecordPointBean(
    val currentPoint: Int = 0,
    val exchangePoint: Int = 0,
    val freezePoint: Int = 0,
    val growValue: Int = 0,
    val todayPoint: Int = 0
)
