/*
 * Runs onClick only when at least time milliseconds separate the call from lastClickTime, then
 * stores the current time. The logic matches BannerClickDebounceAction.
 */
package com.quavovik.common.view

import androidx.compose.runtime.MutableLongState

//防抖
class ItemClickDebounceAction(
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
