package com.quavovik.presale.bean

/**
 * 预售接口data数据模型
 */
data class PresaleBatchDataBean (
    var onlyForProxy : MutableList<PresaleBatchBean> = mutableListOf(),
    var currentPage : Int = 0,
    var rows : MutableList<PresaleBatchBean> = mutableListOf()
)
