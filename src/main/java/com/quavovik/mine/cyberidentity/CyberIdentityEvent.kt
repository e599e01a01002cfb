/*
 * Defines one-off UI events from the view model; only an error message.
 */
package com.quavovik.mine.cyberidentity

import com.quavovik.base.compose.UIEvent

sealed class CyberIdentityEvent: UIEvent {
    data class ErrorEvent (val msg: String) : CyberIdentityEvent()
}
