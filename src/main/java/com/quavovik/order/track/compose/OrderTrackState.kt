/*
 * Mutable UI state for the order tracking screen; its defaults give two tab labels, one time-range
 * label and zero for every index and type code.
 */
package com.quavovik.order.track.compose

import com.quavovik.base.compose.UIState
import com.quavovik.order.bean.DeliveryDetailBean

data class OrderTrackState(
    //tab name
    var tabNameList: ArrayList<String> = arrayListOf("未发货", "已发货"),
    var rightTimeName: String = "近7天",
    var categoryIndex: Int = 0,
    var showType: Int = 0,
    var timeType: Int = 0,
    var pageTag: Int = 0,
    var detailBean: DeliveryDetailBean = DeliveryDetailBean(),
    var showTypeArray: Array<Int> = arrayOf(0, 0)
) : UIState
