package com.quavovik.goods.event

/**
 * @ClassName MultiAllianceRefreshEvent
 * @Description 一起发刷新列表事件
 */
data class MultiAllianceRefreshEvent(var goodsNo: String?="")
