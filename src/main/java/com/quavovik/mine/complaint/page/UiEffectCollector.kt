/*
 * Collects UI effects from a flow and maps each one to a screen reaction: a message effect becomes
 * a toast, GetTypeList calls showObjectSheet, and Success shows its text and then calls onSuccess.
 * Every emitted value goes straight to handleEffect.
 */
package com.quavovik.mine.complaint.page

import app.common.util.showToast
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.mine.complaint.ComplaintEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * UI 效果收集器
 *
 * @property onSuccess 成功回调
 *
 */
class UiEffectCollector(
    private val onSuccess: () -> Unit,
    private val showObjectSheet: () -> Unit
) : FlowCollector<IUIEffect> {
    override suspend fun emit(value: IUIEffect) {
        handleEffect(value)
    }

    /**
     * 处理效果
     *
     * @param effect UI 效果
     */
    private suspend fun handleEffect(effect: IUIEffect) {
        // Effects of any other type fall through this when without any action.
        when (effect) {
            // 显示消息
            is IUIEffect.ShowMessageEffect -> effect.message.showToast()
            // 获取类型列表
            is ComplaintEffect.GetTypeList -> showObjectSheet()
            // 成功
            is ComplaintEffect.Success -> {
                effect.msg.showToast()
                // Runs only after the success message has been shown.
                onSuccess()
            }
        }
    }
}
