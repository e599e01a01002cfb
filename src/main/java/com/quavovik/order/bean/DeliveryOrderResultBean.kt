package com.quavovik.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发货列表结果对象
 */
@Parcelize
data class DeliveryOrderResultBean constructor(
    var total: Int = 0,
    var currentPage: Int = 0,
    var totalPage: Int = 0,
    var resultTradeList: ArrayList<DeliveryOrderBean>
) : Parcelable
