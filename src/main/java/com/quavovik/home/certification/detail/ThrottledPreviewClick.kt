package com.quavovik.home.certification.detail

import androidx.compose.runtime.MutableState

    // Ignores clicks that come within `time` milliseconds of the last accepted one.
    class ThrottledPreviewClick(private val time: Int, private val lastClickTime: MutableState<Long>, private val onPreviewImage: () -> Unit) : () -> Unit {
        override fun invoke() {
            val click = System.currentTimeMillis()
            // With time 500 and the last accepted click at 1000 ms, a click at 1400 is dropped and
            // one at 1500 runs.
            if (click - time >= lastClickTime.value) {
                onPreviewImage.invoke()
                lastClickTime.value = click
            }
        }
    }
