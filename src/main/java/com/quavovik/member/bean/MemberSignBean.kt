/*
 * Holds one sign-in record in a Serializable data class whose properties all default to zero or an
 * empty string.
 */
package com.quavovik.member.bean

import java.io.Serializable

data class MemberSignBean(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var date: String? = "",
    var reward: Int = 0,
    var isToday: Int = 0,
    var point: Int = 0,
    var status: Int = 0,
    var title: String? = ""
) : Serializable
