/*
 * Keeps no state of its own; the last accepted click time is read from and written to the caller's
 * MutableLongState.
 */
package com.quavovik.home.newindex.list

import androidx.compose.runtime.MutableLongState

/**
 * 节流点击：距上次点击不少于 time 毫秒时才触发 onItemClick。
 */
class ThrottledItemClickHandler(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onItemClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            onItemClick.invoke()
            // Updated after onItemClick returns, so if the callback throws, the time is not
            // recorded.
            lastClickTime.longValue = currentTime
        }
    }
}
