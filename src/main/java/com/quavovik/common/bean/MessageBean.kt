package com.quavovik.common.bean

/**
 * 消息盒子
 */
open class MessageBean (
    open val shop_id: String = "",
    open val centerUserId: Long = 0L,
    open val cProxyFlag: Boolean = false,
    open val toCLeftDay: Int = 0,
    open val timestamp: String = "",
    open val sign: String = "",
    open val mobilePhone: String = "",
)
