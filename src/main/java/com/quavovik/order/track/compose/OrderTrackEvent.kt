/*
 * Declares UI events for order tracking; ErrorEvent carries one message string.
 */
package com.quavovik.order.track.compose

import com.quavovik.base.compose.UIEvent

sealed class OrderTrackEvent : UIEvent {
    data class ErrorEvent(val msg: String) : OrderTrackEvent()
}
