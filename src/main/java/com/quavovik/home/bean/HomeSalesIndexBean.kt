/*
 * Serializable collection entry that nests its child type entries; all-default fields allow
 * construction without arguments.
 */
package com.quavovik.home.bean

import java.io.Serializable

data class HomeSalesIndexBean(
    var id: Long = 0,//集合类型id
    var parentId: Long = 0,
    var parentName: String? = "",
    var type: Int = 0,//集合类型
    var isShow: Int = 0,
    var name: String? = "",//集合名称
    var sort: Int = 0,//排序index
    var children: ArrayList<HomeSalesTypeBean>? = arrayListOf()): Serializable
