package com.quavovik.goods.bean

import java.io.Serializable

/**
 * 商品成功收藏实体
 */
data class GoodsSuccessCollectBean(
    var picUrl: String?,
    var goodsNo: String?,
    var showName: String?,
    var productId: Long = 0,
    var minProxyPrice: Double = 0.0,
    var minDiscount: Double = 0.0,
) : Serializable
