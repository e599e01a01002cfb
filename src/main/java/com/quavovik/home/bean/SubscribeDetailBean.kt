package com.quavovik.home.bean

import java.io.Serializable

/**
 * 订阅详情
 */
data class SubscribeDetailBean(
    val shopRankTagVo: StoreShopRankTagBean? = null,
    var warehouseId: Long = 0,
    var todayNewTotalNum: Int = 0,
    var subscribeUserNum: Int = 0,
    var subscribeFlag: Int = 0,
    var warehouseName: String? = "",
    var starScore: Int = 0,
    var tabs: ArrayList<SubscribeTabsBean>? = arrayListOf(),
    var labels: ArrayList<String>? = arrayListOf()
) : Serializable
