package com.quavovik.home.bean

import java.io.Serializable

/**
 * 订阅分类
 */
data class SubscribeCateBean(
    var keyName: String? = "",
    var fixed: Int = 0,
    var label: String? = "",
    var options: ArrayList<SearchListItemBean>? = arrayListOf()
) : Serializable
