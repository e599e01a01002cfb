package com.quavovik.home.bean

/**
 * 商品榜二级分类
 * @param id 二级id
 * @param name 名称
 * @param rankName 上级名称
 */
data class GoodsSecondCate(
    val id: Long = 0L,
    val name: String = "",
    val rankName: String = ""
)
