/*
 * Single-choice handler that dispatches the chosen certType to the view model, then closes the
 * option sheet through the shared isActiveClose state.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableState

/**
 * 单选选项点击处理闭包
 */
internal class SelectSingleOptionAction(
    private val viewModel: CertificationViewModel,
    private val isActiveClose: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(certType: Int) {
        // 提交单选选项
        viewModel.dispatch(CertificationAction.OnSelectSingleOption(certType))
        // 关闭选择选项弹窗
        isActiveClose.value = true
    }
}
