/*
 * Turns a thrown exception into a ShowMessage UI effect on the view model, matching a flow error
 * handler's signature.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.base.mvi.IUIEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常消息作为 UI 效果发出。
 */
class ErrorToastAction(private val model: MineComplaintViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // Exceptions without a message emit nothing.
        e.message?.let {
            model.emitUiEffect(IUIEffect.ShowMessage(it))
        }
    }
}
