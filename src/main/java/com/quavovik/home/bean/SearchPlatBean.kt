package com.quavovik.home.bean

import java.io.Serializable

/**
 * 搜索平台实体
 */
data class SearchPlatBean(
    var update_id: Long = 0,
    var tendency: Int = 0,
    var image_url: String?,
    var flagId: Long = 0,
    val discount: Double = 0.0,//平台优惠
    val proxyPrice: Double = 0.0,//代理价
    val goodsNo: String = "",
    val tagRemark: String = "",
    var specialId: Long = 0,
    var type: Int = 0,
    var btnid: Long = 0,
    var search_type: Int = 0,
    var url: String?,
    var update_time: String?,
    var id: Long = 0,
    var recommendname: String?,
    var isAlreadyShow: Boolean = false
) : Serializable
