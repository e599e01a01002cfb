/*
 * Immutable deposit summary of prices, count, weight and the selected PresaleSizeBean list, all
 * defaulting to zero or empty.
 */
package com.quavovik.goods.bean

data class PresaleDepositBean(
    val marketPrice: Double = .0,
    val partPrice: Double = .0,
    val productCount: Int = 0,
    val selected: List<PresaleSizeBean> = listOf(),
    val totalPrice: Double = .0,
    val totalWeight: Double = .0
)
