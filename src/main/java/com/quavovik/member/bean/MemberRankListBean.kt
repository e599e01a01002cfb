package com.quavovik.member.bean

/**
 * 会员排名榜bean
 */
data class MemberRankListBean(
    /**
     * 当前积分
     */
    val currentPoint: Int = 0,

    val datas: List<MemberRankBean> = emptyList(),

    val lastRank: Int = 0,

    val nowRank: Int = 0,

    val tags: String = "",

    val updateTime: String = ""

)
