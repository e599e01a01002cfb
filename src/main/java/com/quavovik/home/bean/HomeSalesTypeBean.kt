/*
 * Serializable type entry placed under a collection entry, carrying its own isSelect selection
 * flag.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class HomeSalesTypeBean(
    var id: Long = 0,//类型id
    var plateCateId: Long = 0,
    var parentId: Long = 0,
    var parentName: String? = "",
    var type: Int = 0,
    var name: String? = "",//类型名称
    var sort: Int = 0,//排序index
    var isSelect: Boolean = false//是否选中标记
) : Serializable
