package com.quavovik.forum.bean

/**
 * 圈子搜索作者结果列表Bean
 */
data class ForumSearchAuthorResultBean(
    val currPage: Int,
    val list: List<ForumAuthorBean>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
