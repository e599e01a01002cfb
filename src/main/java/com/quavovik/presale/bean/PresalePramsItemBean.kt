package com.quavovik.presale.bean

/**
 * 预售item数据模型
 */
data class PresalePramsItemBean(
    var value: String?,  // 显示
    var key: String?,  // 发送
    var isSelect: Boolean = false,  // 是否选择
)
