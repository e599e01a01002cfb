/*
 * Plain holder for one ranked goods entry and its warehouse.
 */
package com.quavovik.home.bean

data class RankDetail(
    val goodsNo: String = "",
    val picUrl: String = "",
    val sort: Int = 0,
    val warehouseId: Long = 0,
    val warehouseName: String = ""
)
