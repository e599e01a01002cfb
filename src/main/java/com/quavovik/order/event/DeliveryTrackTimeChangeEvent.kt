/*
 * Mutable event holder pairing a tag with a time type.
 */
package com.quavovik.order.event

data class DeliveryTrackTimeChangeEvent(
    var tag: Long = 0L,
    var timeType: Int = 0,
)
