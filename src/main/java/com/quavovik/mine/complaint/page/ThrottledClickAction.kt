package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableLongState
import kotlin.jvm.internal.Lambda


import kotlin.Unit

class ThrottledClickAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onDismiss: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        invokeAction()
        return Unit
    }

    // Ignores clicks that come less than [time] ms after the last accepted one
    fun invokeAction() {
        val now = System.currentTimeMillis()
        val last = lastClickTime.longValue
        // With time 500 and last 1000, a click at 1400 is dropped and one at 1500 passes.
        if (now - time < last) return
        onDismiss.invoke()
        // Stored only after onDismiss returns; if it throws, the next click is not throttled.
        lastClickTime.longValue = now
    }
}
