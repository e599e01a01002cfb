package com.quavovik.home.bean

/**
 * 榜单种类
 */
data class HomeRankPramsBean(
    val rankCate: List<RankCate> = emptyList(),
    val firstCateIsDivide: Int = 0,
    val rankName: String
)
