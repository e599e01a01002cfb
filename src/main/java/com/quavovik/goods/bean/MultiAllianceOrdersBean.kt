/*
 * Holds one activity entry as a Serializable data class whose properties are all mutable and
 * defaulted, so it can be built with no arguments.
 */
package com.quavovik.goods.bean

import java.io.Serializable

/**
 * The last five fields stand apart from the snake_case ones and hold the countdown bounds as Long
 * values, plus the upcoming and selected flags.
 */
data class MultiAllianceOrdersBean(
    var approval_time: String? = "",
    var btnid: Int? = 0,
    var display_sort: Int? = 0,
    var end_time: String? = "",
    var goods_list_explain: String? = "",
    var goods_list_property: Int? = 0,
    var hd_type: Int? = 0,  //活动类型
    var id: Long? = 0,
    var name: String? = "",
    var send_time_limit: Int? = 0,
    var start_time: String? = "",
    var threshold_amount: Int? = 0,

    var keyNote: String? = "",
    var countDownStartTime: Long = 0,  //计时开始的时间
    var countDownEndTime: Long = 0,   //计时结束的时间
    var isWillStart: Boolean = false,//是否是即将开始的
    var isSelect: Boolean = false//是否选中
) : Serializable
