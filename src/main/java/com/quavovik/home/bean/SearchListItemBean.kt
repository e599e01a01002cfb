package com.quavovik.home.bean

import java.io.Serializable

/**
 * 搜索筛选项（品牌、分类、性别、季节、颜色、尺码的一项）
 */
data class SearchListItemBean(
    var name: String? = "",
    var isSelect: Boolean = false
) : Serializable
