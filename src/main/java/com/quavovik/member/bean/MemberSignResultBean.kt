package com.quavovik.member.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 签到返回实体类
 */
data class MemberSignResultBean(
    var signDays: Int = 0,
    var nextDayPoint: Int = 0,
    var currentPoint: Long = 0,
    var pointDesc: String? = "",
    var moreInfo: ArrayList<MemberSignBean>? = arrayListOf()
) : Serializable
