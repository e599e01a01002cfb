package com.quavovik.home.bean

/**
 * 自定义首页栏目
 */
data class HomeCustomBean(
    val picResource: Int,
    val title: String
)
