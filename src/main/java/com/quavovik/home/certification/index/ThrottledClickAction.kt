package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableState

/**
 * 节流点击处理闭包
 */
internal class ThrottledClickAction(
    private val time: Int,
    private val lastClickTime: MutableState<Long>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Runs once time ms have passed since the last run: with time 500 and last 1000, a click
        // at 1400 is dropped and one at 1500 runs.
        if (now - time >= lastClickTime.value) {
            onClick()
            lastClickTime.value = now
        }
    }
}
