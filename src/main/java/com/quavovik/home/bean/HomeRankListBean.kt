package com.quavovik.home.bean

/**
 * 榜单排行
 */
data class HomeRankListBean(
    val rankDetailList: List<RankDetail> = emptyList(),
    val rankId: Long = 0,
    val rankName: String = "",
    var itemType: Int = 0
)
