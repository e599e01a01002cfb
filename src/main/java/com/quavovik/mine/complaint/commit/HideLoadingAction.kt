/*
 * Calls hideLoading on every invocation; the passed collector is accepted but never used.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.common.compose.common.hideLoading
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流开始收集时的 loading 处理。
 */
class HideLoadingAction {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        hideLoading()
    }
}
