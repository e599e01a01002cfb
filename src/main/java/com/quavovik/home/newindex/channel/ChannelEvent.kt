/*
 * One-off channel screen events: an error with its message, or a child channel page signal.
 */
package com.quavovik.home.newindex.channel

import com.quavovik.base.compose.UIEvent

sealed class ChannelEvent : UIEvent {
    data class ErrorEvent(val msg: String) : ChannelEvent()

    data object ChildChannelPageEvent : ChannelEvent()
}
