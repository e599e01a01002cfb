package com.quavovik.home.bean

import java.io.Serializable

/**
 * 订阅收藏
 */
data class SubscribeCollectBean(
    var warehouseId: Long = 0,
    var warehouseName: String? = ""
) : Serializable
