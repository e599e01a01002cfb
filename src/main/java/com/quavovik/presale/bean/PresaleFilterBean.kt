package com.quavovik.presale.bean

/**
 * 预售-筛选
 */
data class PresaleFilterBean(
    var batchName: String?, var preSizeInfo: String?, var marketPrice: Double = 0.0,
    var batch_id: Long = 0L, var goods_no: String?, var cname: String?,
    var discountPrice: Double = 0.0, var expired_time: String?, var discount: Double = 0.0,
    var type: Int = 0, var limitOrderPrice: Double = 0.0, var itemStatus: Int = 0,
    var product_id: Long = 0L, var num1: Int = 0, var season: String?,
    var id: Long = 0L, var num2: Int = 0, var num2Str: String?,
    var productId: Long = 0L, var sex: String?, var weight: Double = 0.0,
    var batch_num: String?, var expiredTimeApp: String?, var goods_size: String?,
    var bname: String?, var market_price: Double = 0.0, var pic_url: String?,
    var add_time: String?, var status: Int = 0
)
