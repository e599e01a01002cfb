package com.quavovik.recommend.bean

import java.io.Serializable

/**
 * 排行榜标签
 */
data class GoodsRankTag(

    //排行
    val goodsRank: Int = 0,

    //榜单id
    val goodsRankId: Long = 0,

    //榜单名称
    val goodsRankName: String = "",

    //货品榜单Type
    val goodsRankType: Long = 0L

) : Serializable
