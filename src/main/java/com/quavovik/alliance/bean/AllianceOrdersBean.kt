/*
 * Serializable data holder for one orders entry, carrying its product list, time strings, type
 * codes, and mutable countdown and display state.
 */
package com.quavovik.alliance.bean

import java.io.Serializable

/**
 * Serializable requires each AllianceFilterBean in productList to be serializable as well, or
 * writing this object throws.
 */
data class AllianceOrdersBean(

    val approval_time: String,
    val btnid: Int,
    val display_sort: Int,
    val end_time: String,
    val goods_list_explain: String,
    val goods_list_property: Int,
    val hd_type: Int,
    val id: Long,
    val name: String,
    var productList:MutableList<AllianceFilterBean>,
    val send_time_limit: Int,
    val start_time: String,
    val threshold_amount: Int,
    var recommendForYouFlag: Int? = 0,
    var countDownStartTime: Long = 0L,
    var countDownEndTime: Long = 0L,
    var isWillStart: Boolean
):Serializable
