package com.quavovik.home.bean

/**
 * 云仓和特惠结果
 */
data class HomeResultBean(
    val btnid: Int = 0,
    val flagId: Int = 0,
    val rows: List<HomeDiscountBean> = emptyList(),
    val topicId: Int = 0,
    val topicName: String = "",
    val total: Int = 0
)
