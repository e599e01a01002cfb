/*
 * Generic page result holding one page of records of type T, plus paging counters and flags.
 */
package com.quavovik.member.bean

data class MemberPageListBean<T>(
    val current: Int = 0,
    val hitCount: Boolean = false,
    val optimizeCountSql: Boolean = false,
    val pages: Int = 0,
    val records: List<T> = emptyList(),
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
