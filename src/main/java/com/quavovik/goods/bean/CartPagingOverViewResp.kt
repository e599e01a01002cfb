/*
 * Paged summary response that splits CartOverView entries into three lists next to two counts.
 */
package com.quavovik.goods.bean

data class CartPagingOverViewResp constructor(
    val currentTotal: Int,
    val lessThirty: List<CartOverView>,
    val limitTotal: Int,
    val moreThirty: List<CartOverView>,
    val noInventories: List<CartOverView>
)
