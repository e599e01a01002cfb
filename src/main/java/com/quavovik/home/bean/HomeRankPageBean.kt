package com.quavovik.home.bean

/**
 * 榜单分页数据
 */
data class HomeRankPageBean<T>(
    val dataList: ArrayList<T> = ArrayList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0
)
