/*
 * Runs a dismiss callback at most once per time window, in milliseconds. The window is measured
 * against a click timestamp held in Compose state, which can be shared with other actions.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableLongState

/**
 * 防抖关闭 Action
 * 用于防抖关闭操作
 */
internal class DebouncedDismissAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Passes only when at least time ms have passed since the stored stamp. For example, with
        // time 500 and stamp 1000, a click at 1499 is dropped and one at 1500 runs. The stamp is
        // updated only after onDismiss returns.
        if (currentTime - time >= lastClickTime.longValue) {
            onDismiss.invoke()
            lastClickTime.longValue = currentTime
        }
    }
}
