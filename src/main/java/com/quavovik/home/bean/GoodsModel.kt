/*
 * Immutable goods record with empty-string and zero defaults; price is held as an Int.
 */
package com.quavovik.home.bean

data class GoodsModel(
        val goodsNo: String = "",
        val picUrl: String = "",
        val price: Int = 0
)
