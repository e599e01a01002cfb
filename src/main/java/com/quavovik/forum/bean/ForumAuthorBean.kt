package com.quavovik.forum.bean

/**
 * 圈子作者信息Bean
 */
data class ForumAuthorBean(
    val fansCount: Int,
    val headImgUrl: String,
    val level: Int,
    val lables: List<AuthorLable>,
    val nickName: String,
    val postsCount: Int,
    var status: Int,
    val userId: Long,
    val isMe: Boolean
)
