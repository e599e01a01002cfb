package com.quavovik.forum.bean

/**
 * 圈子筛选类别Bean
 */
data class ForumTypeProperty(
    val key: String,
    val value: Int,
    var isSelect: Boolean = false
)
