/*
 * Describes one warehouse's offer for a goods number: prices, size text, discount, profit and
 * picking rate, each defaulting to zero or empty.
 */
package com.quavovik.home.bean

data class HomeWealthCodeListWarehouseVo(
    val createTimeDay: String = "",
    val goodsNo: String = "",
    val proxyPrice: Double = 0.0,
    val consignPrice: Double = 0.0,
    val sizeStr: String = "",
    val vipDiscount: Double = 0.0,
    val warehouseId: Int = 0,
    val warehouseName: String = "",
    val preProfit: Double = 0.0, // 利润
    val pickingRate: Int = 0
)
