/*
 * Single one-off event, carrying the error message from a failed detail load.
 */
package com.quavovik.home.certification.detail

import com.quavovik.base.compose.UIEvent

sealed class CertificationDetailEvent : UIEvent {
    data class ErrorEvent(val msg: String) : CertificationDetailEvent()
}
