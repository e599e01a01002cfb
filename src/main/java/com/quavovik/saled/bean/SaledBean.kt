package com.quavovik.saled.bean

/**
 * One after-sale request as the list (saleQuestionsList) and the detail return it: the goods,
 * the order, the problem and the reply, the refund amounts and the return parcel.
 */
class SaledBean {
    var id: Long = 0
    var orderId: Long = 0
    var status: Int = 0
    var afterSaleType: Int = 0
    var return_flag: Int = 0
    var pic_url: String? = null
    var product_name: String? = null
    var articleno: String? = null
    var size: String? = null
    var addTime: String? = null
    var pay_price: Double = 0.0
    var problemType: String? = null
    var problemReply: String? = null
    var remark: String? = null
    var sendBackAddr: String? = null
    var backDelivery: String? = null
    var backExpressNo: String? = null
    var totleRefund: Double = 0.0
    var commodityRefund: Double = 0.0
    var postageRefund: Double = 0.0
    var oldWareHouseName: String? = null
}
