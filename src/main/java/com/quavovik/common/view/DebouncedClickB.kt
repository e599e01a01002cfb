/*
 * Debounced click action. With time 500 and a last click stored at 1000 ms, a click at 1400 is
 * ignored, while one at 1500 runs onClick and stores 1500 in the shared state.
 */
package com.quavovik.common.view

import androidx.compose.runtime.MutableLongState

class DebouncedClickB(
    private val time: Int,
    private val lastClickTimeDelegate: MutableLongState,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        val currentTime = System.currentTimeMillis()
        // 距上次点击至少间隔 time 毫秒才响应
        if (currentTime - time >= lastClickTimeDelegate.longValue) {
            onClick.invoke()
            lastClickTimeDelegate.longValue = currentTime
        }
    }
}
