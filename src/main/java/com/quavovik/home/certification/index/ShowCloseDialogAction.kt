/*
 * Click callback that sets the shared isActiveClose state to true, the same write CloseSheetAction
 * makes.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableState

/**
 * 显示关闭弹窗按钮闭包（开启关闭弹窗处理）
 */
internal class ShowCloseDialogAction(
    private val isActiveClose: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // 开启关闭弹窗处理
        isActiveClose.value = true
    }
}
