/*
 * Serializable holder of an order's total count and price for one warehouse id.
 */
package com.quavovik.order.bean

import java.io.Serializable

data class MergeTailBean(
    var tid: Long = 0L,
    var m_warehouse_id: Long = 0L,
    var totalNum: Int = 0,
    var totalPrice: Double = 0.0
): Serializable
