package com.quavovik.mine.bean

import java.io.Serializable

// 投诉列表
data class ComplaintListItemBean(
    var id: Long? = 0,
    //投诉类型
    var couplainTypeStr: String? = "",
    //问题描述
    var problemTypeStr: String? = "",
    //最后回复内容
    var lastReplyContent: String? = "",
    //最后回复时间
    var lastReplyTime: String? = "",
    var status: Int? = 0,
    //状态
    var statusStr: String? = "",
    //是否显示评价
    var showEvaluation: Boolean? = false,
    //是否显示撤回
    var showWithdraw: Boolean? = false
) : Serializable
