/*
 * Runs onClick only when at least time milliseconds have passed since lastClickTime, then stores
 * the current time there; earlier calls are dropped.
 */
package com.quavovik.common.view

import androidx.compose.runtime.MutableLongState

//防抖
class BannerClickDebounceAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            onClick()
            lastClickTime.longValue = currentTime
        }
    }
}
