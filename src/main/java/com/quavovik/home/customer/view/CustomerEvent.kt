/*
 * Sealed UIEvent family whose one case carries an error message.
 */
package com.quavovik.home.customer.view

import com.quavovik.base.compose.UIEvent

sealed class CustomerEvent : UIEvent {
    data class ErrorEvent(val msg: String) : CustomerEvent()
}
