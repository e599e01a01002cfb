/*
 * Carries one page of items of type T with page number, size and total.
 */
package com.quavovik.wallet.bean

data class WalletRefundPageBean<T>(
    val dataList: List<T> = emptyList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
)
