package com.quavovik.home.newindex.list

import androidx.compose.runtime.h1_2

/**
 * 关闭 BottomSheet 的 Action。
 */
class DismissBottomSheetAction(
    private val isShowBottomSheet: h1_2,
) : () -> Unit {
    /**
     * This is not throttled, so closing always goes through, unlike the throttled show action.
     */
    override fun invoke() {
        updateShowBottomSheet(isShowBottomSheet, false)
    }
}
