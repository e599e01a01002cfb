/*
 * Multi-select handler that dispatches the selection map to the view model, then closes the sheet;
 * its signature matches the onConfirm that ConfirmSelectionAction calls.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.MutableState

/**
 * 多选选项点击处理闭包
 */
internal class SubmitMultiSelectAction(
    private val viewModel: CertificationViewModel,
    private val isActiveClose: MutableState<Boolean>
) : (Map<Int, Boolean>) -> Unit {
    override fun invoke(selectedMap: Map<Int, Boolean>) {
        // 提交多选结果
        viewModel.dispatch(CertificationAction.OnSubmitMultiSelect(selectedMap))
        // 关闭选择选项弹窗
        isActiveClose.value = true
    }
}
