/*
 * Immutable data holder pairing a size string with an Int num.
 */
package com.quavovik.member.bean

data class MemberGoodSizeBean(
    val num: Int = 0,
    val size: String = ""
)
