package com.quavovik.member.bean

/**
 * 会员排名榜的每一项数据bean
 *
 */
data class MemberRankBean(
    val id: Long = 0,

    /**
     * 图片地址
     */
    val img: String = "",

    /**
     * 月积分
     */
    val monthPoint: Int = 0,

    /**
     * 季积分
     */
    val quarterPoint: Int = 0,

    /**
     * 用户id
     */
    val userId: Long = 0,

    /**
     * 用户昵称
     */
    val userName: String = "",

    /**
     * 年积分
     */
    val yearPoint: Int = 0

)
