package com.quavovik.order.bean

/**
 * 接单成功后提示信息实体
 * [message] 信息文案
 * [isFinish] 页面操作是否结束
 */
data class BatchCollectSuccessBean(var isFinish: Boolean = false, var message: String? = "")
