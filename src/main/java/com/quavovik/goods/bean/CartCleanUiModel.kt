/*
 * Sealed list rows: a separator or an entry, both wrapping a CartOverView.
 */
package com.quavovik.goods.bean

sealed class CartCleanUiModel {
    data class SeparatorItem(val title: CartOverView) : CartCleanUiModel()
    data class CartOverItem(val cartOver: CartOverView) : CartCleanUiModel()
}
