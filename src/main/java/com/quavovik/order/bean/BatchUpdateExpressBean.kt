/*
 * Serializable data holder for an order's delivery update; the two changed totals are read-only
 * once built, other fields stay mutable.
 */
package com.quavovik.order.bean

import java.io.Serializable

data class BatchUpdateExpressBean(
    var delivery: String? = "",
    // 订单Id
    var tid: Long? = 0L,
    // 仓库ID
    var m_warehouse_id: Long = 0L,
    // 邮费
    val orderChangeTotalPostFee: Double? = 0.0,
    // 订单金额
    val orderChangeTotalPrice: Double? = 0.0
): Serializable
