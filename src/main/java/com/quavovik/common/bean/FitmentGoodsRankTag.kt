package com.quavovik.common.bean

import java.io.Serializable

/**
 * 商品卡权益标签
 */
data class FitmentGoodsRankTag(
    val goodsRank: Int = 0,
    val goodsRankId: Long = 0,
    val goodsRankName: String = "",
    val goodsRankType: Long = 0
):Serializable
