/*
 * Gates onItemClick with a caller-supplied MutableLongState holding the last accepted click time.
 * Callers that share one state are throttled as one.
 */
package com.quavovik.home.newindex.list

import androidx.compose.runtime.MutableLongState

/**
 * 节流点击：距上次点击不少于 time 毫秒时才触发 onItemClick。
 */
class ThrottledItemClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onItemClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            onItemClick.invoke()
            // Written only after the callback runs, so dropped clicks do not extend the wait.
            lastClickTime.longValue = currentTime
        }
    }
}
