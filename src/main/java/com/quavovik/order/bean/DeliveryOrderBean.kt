package com.quavovik.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发货列表实体
 */
@Parcelize
data class DeliveryOrderBean constructor(
    var goodList: ArrayList<DeliveryGoodsBean>? = arrayListOf(),
    var orderIdList: ArrayList<Long>? = arrayListOf(),
    var orderIdTradeReceiveList: ArrayList<Long>? = arrayListOf(),
    var tid: Long = 0,
    var tradeAddressTag: String? = "",
) : Parcelable
