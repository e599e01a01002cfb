package com.quavovik.common.bean

import java.io.Serializable

/**
 * 智能装修协议实体类
 */
data class FitmentBgUIBean(
    //背景图
    var backUrl: String? = "",

    var name: String? = "",

    var length: String? = "0"
) : Serializable
