/*
 * Uses the caller's MutableLongState as the last accepted click time, so throttling carries over
 * while the caller keeps that state.
 */
package com.quavovik.home.newindex.list

import androidx.compose.runtime.MutableLongState

/**
 * 节流点击：距上次点击不少于 time 毫秒时才触发 onItemClick。
 */
class ThrottledItemClickAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onItemClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            onItemClick.invoke()
            // Set only on accepted clicks; a dropped click leaves the stored time unchanged.
            lastClickTime.longValue = currentTime
        }
    }
}
