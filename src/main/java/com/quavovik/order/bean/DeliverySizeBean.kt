package com.quavovik.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发货尺寸对象
 */
@Parcelize
data class DeliverySizeBean constructor(
    var size1: String? = "",
    var size2: String? = "",
    var size1Desc: String? = "",
    var size1Status: Int = 0,
    var size1Num: Int = 0,
    var isNeedDelete: Boolean? = false
) : Parcelable
