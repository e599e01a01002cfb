/*
 * Groups second-level categories with their label strings; every field defaults to empty.
 */
package com.quavovik.home.bean

data class GoodsRankSecondCateBean(
    val cates: List<GoodsSecondCate> = listOf(),
    val remark: String = "",
    val secondRankName: String = "",
    val secondRankTypeName: String = ""
)
