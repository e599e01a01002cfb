/*
 * Immutable page of SearchGoodsBean rows with paging counters; defaults give empty strings, an
 * empty list and zeros.
 */
package com.quavovik.home.bean

data class GoodsListResultBean(
        val backMessage: String = "",
        val backPic: String = "",
        val backTitle: String = "",
        val currentPage: Int = 0,
        val rows: List<SearchGoodsBean> = listOf(),
        val total: Int = 0,
        val totalPage: Int = 0
)
