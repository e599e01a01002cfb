/*
 * Mutable event holder carrying show type, tag, time type and a nullable category index.
 */
package com.quavovik.order.event

data class DeliveryTrackRefreshEvent(
    var showType: Int = 0,
    var tag: Long = 0L,
    var timeType: Int = 0,
    var categoryIndex: Int? = -1,
)
