/*
 * Goods-list UI state: three text fields, each defaulting to empty.
 */
package com.quavovik.home.goodslist

import com.quavovik.base.mvi.IUiState

data class GoodsListState(
    val backPic: String = "",
    val backTitle: String = "",
    val backMessage: String = ""
) : IUiState
