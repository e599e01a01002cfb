/*
 * Holds one presale batch as a mutable data class. PresaleBatchAdapter reads name, remark,
 * batch_num, arrival_date, limitOrderPrice, type and isOnlyForYou from it.
 */
package com.quavovik.presale.bean

data class PresaleBatchBean(
    var batchName: String?,
    var notifyUser: String?,
    var proxyNames: String?,
    var remark: String?,
    var type: Int = 0,
    var batch_num: String?,
    var limitOrderPrice: Double = 0.0,
    var stockNum: Int = 0,
    var limitOrderPriceCheck: Int = 0,
    var id: Long = 0L,
    var seeRangeStatus: Int = 0,
    var add_time: String?,
    var arrival_date: String?,
    var batchStatus:Int,
    var add_user: String?,
    var status: Int = 0,
    var isOnlyForYou: Boolean //是否只为你查看
)
