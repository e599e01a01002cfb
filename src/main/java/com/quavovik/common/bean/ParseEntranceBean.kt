/*
 * Carries nine mutable nullable string fields, each defaulting to an empty string, with data-class
 * equality, copy and toString.
 */
package com.quavovik.common.bean

data class ParseEntranceBean(
    var look_up_source: String? = "",
    var secondary_grade_indent: String? = "",
    var there_grade_indent: String? = "",
    var four_grade_indent: String? = "",
    var five_grade_indent: String? = "",
    var home_subpage_title: String? = "",
    var recommend_name: String? = "",
    var channel_name: String? = "",
    var smsSendId: String? = "",
)
