/*
 * Action that passes false for the given state to updateShowBottomSheet on every call, with no
 * throttling.
 */
package com.quavovik.home.newindex.list

import androidx.compose.runtime.MutableState

/**
 * 关闭 BottomSheet 的 Action。
 */
class DismissBottomSheetAction(
    private val isShowBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        updateShowBottomSheet(isShowBottomSheet, false)
    }
}
