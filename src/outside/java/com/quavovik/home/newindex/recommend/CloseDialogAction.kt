/*
 * Close callback that hands the active-close state and true to updateBannerDialog.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.runtime.MutableState

/**
 * 关闭弹窗回调
 */
class CloseDialogAction(
    private val isActiveCloseState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // 标记为主动关闭
        updateBannerDialog(isActiveCloseState, true)
    }
}
