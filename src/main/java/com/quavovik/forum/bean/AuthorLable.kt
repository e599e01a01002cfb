package com.quavovik.forum.bean

/**
 * 作者标签Bean
 */
data class AuthorLable(val id: String, val name: String)
