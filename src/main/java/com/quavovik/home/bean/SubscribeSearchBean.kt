package com.quavovik.home.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * product	商品信息集合
 * cate	分类集合	可能为null
 * success	true 查询数据成功, false 查询失败
 */
data class SubscribeSearchBean(
    var success: Boolean = false,
    var cate: ArrayList<SubscribeCateBean>? = arrayListOf(),
    var product: SubscribeProductBean
) : Serializable
