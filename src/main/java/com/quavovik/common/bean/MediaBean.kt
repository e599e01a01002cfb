package com.quavovik.common.bean

/**
 *  单个视频或单张图片
 */
data class MediaBean(
    val url: String = "",
    val mediaType: Int = -1
)
