/*
 * Click callback that closes the option sheet by setting the shared isActiveClose state to true.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableState

/**
 * 关闭弹窗点击处理闭包
 */
internal class CloseSheetAction(
    private val isActiveClose: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // 关闭选择选项弹窗
        isActiveClose.value = true
    }
}
