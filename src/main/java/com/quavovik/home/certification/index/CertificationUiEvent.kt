/*
 * Defines UI events for the certification screen; the only one carries an error message.
 */
package com.quavovik.home.certification.index

import com.quavovik.base.compose.UIEvent

sealed class CertificationUiEvent : UIEvent {
    /**
     * UI 事件
     */
    data class ErrorEvent(val msg: String) : CertificationUiEvent()
}
