package com.quavovik.order.bean

/**
 * 跟踪分类数量事件
 */
data class DeliveryTrackCategoryNumEvent constructor(
    var haveSendNum: Int = 0,
    var haveReceiveNum: Int = 0,
    var inNum: Int = 0,
    var fairNum: Int = 0
)
