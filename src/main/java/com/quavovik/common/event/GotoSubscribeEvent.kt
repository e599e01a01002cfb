package com.quavovik.common.event

/**
 * 跳转订阅
 */
data class GotoSubscribeEvent(val subscribeIndex:String? = "",
                              val smsSendId:String? = "")
