/*
 * Action that passes true for the given state to updateShowBottomSheet, only when at least time
 * milliseconds have passed since the last accepted call recorded in the caller's MutableLongState.
 */
package com.quavovik.home.newindex.list

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * 节流显示 BottomSheet 的 Action。
 */
class ThrottledShowBottomSheetAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val isShowBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            updateShowBottomSheet(isShowBottomSheet, true)
            // Dropped calls leave the stored time as it was.
            lastClickTime.longValue = currentTime
        }
    }
}
