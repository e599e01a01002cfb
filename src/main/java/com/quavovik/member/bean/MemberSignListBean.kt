/*
 * Stores a flat record of Int, Long and nullable String properties, each defaulting to zero or an
 * empty string, so a no-argument constructor exists.
 */
package com.quavovik.member.bean

import java.io.Serializable

/**
 * Java serialization of this class works only while any added property type is serializable too.
 */
data class MemberSignListBean(
    var orderType: Int = 0,
    var moduleOrder: Int = 0,
    var projectType: Int = 0,
    var orderLimit: Int = 0,
    var remark: String? = "",
    var postId: Long = 0L,
    var taskOrder: Int = 0,
    var taskDesc: String? = "",
    var taskType: Int = 0,
    var taskModule: Int = 0,
    var unit: String? = "",
    var backendTaskType: Int = 0,
    var scanUrl: String? = "",
    var taskIcon: String? = "",
    var pointCondition: String? = "",
    var rewardPoint: String? = "",
    var appScanType: Int = 0,
    var completeStatus: Int = 0,
    var taskName: String? = "",
    var id: Long = 0L
): Serializable
