/*
 * Holds one group topic record as a read-only set of values, with names, images, colours, creator
 * and updater details, start and end times, and loosely typed lists and counts.
 */
package com.quavovik.group.bean

/**
 * Kotlin derives equals, hashCode, toString, copy and component functions from all 41 constructor
 * properties in declaration order, so reordering parameters changes positional destructuring. Each
 * property is a non-null val with no default, so every value must be given at construction, and
 * the Any-typed ones accept any kind of value unchecked.
 */
data class GroupTopicBean(
    val app_bg_img: String,
    val app_bname_logo: String,
    val backgroundColor: String,
    val backgroundImg: String,
    val bid: Any,
    val bname: String,
    val bnameDescr: String,
    val bnameLogo: String,
    val btnid: Int,
    val channelType: Int,
    val createId: Int,
    val createName: String,
    val createTime: String,
    val endTime: String,
    val endTime_s: Any,
    val flagHotId: Int,
    val flagId: Int,
    val hot_cate: Any,
    val id: Int,
    val isContainNoPicUrl: Any,
    val isContainNostock: Any,
    val module: Int,
    val navigate: Int,
    val nowtime: Any,
    val permission_type: Int,
    val plateList: Any,
    val productList: Any,
    val saleNum: Any,
    val scene_type: Any,
    val secondPage: Int,
    val showStatus: Any,
    val sort_num: Any,
    val startTime: String,
    val startTime_s: Any,
    val topicName: String,
    val topicType: Int,
    val topicUrl: String,
    val total: Any,
    val updateId: Int,
    val updateName: String,
    val updateTime: String
)
