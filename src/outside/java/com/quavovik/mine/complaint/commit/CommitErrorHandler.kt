/*
 * Clears the loading flag, then shows the error's message as a UI effect.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.base.mvi.IUIEffect
import kotlinx.coroutines.flow.FlowCollector

class CommitErrorHandler(private val model: MineComplaintViewModel) {
    suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.loading.postValue(false)
        // An error with a null message only clears loading.
        e.message?.let {
            model.emitUiEffect(IUIEffect.ShowMessage(it))
        }
    }
}
