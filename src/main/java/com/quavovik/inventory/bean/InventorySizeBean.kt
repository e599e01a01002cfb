package com.quavovik.inventory.bean

import java.io.Serializable

/**
 * 类    说明：多个尺码
 */
data class InventorySizeBean(
        var size: String? = "",         //尺码
        var size2: String? = "",         //尺码2
        var skuId: Long = 0,            //尺码id
        var num: Int = 0                //到仓数量
) : Serializable
