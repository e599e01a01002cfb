package com.quavovik.mine.complaint.page

import androidx.compose.runtime.MutableLongState
import kotlin.jvm.internal.Lambda


import kotlin.runtime.z_2

class ThrottledClickAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onDismiss: ak.a_2
) : Lambda(0), ak.a_2 {
    override fun invoke(): Any? {
        invokeAction()
        return z_2.a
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
