/*
 * Calls hideLoadingError whenever invoked, whether or not an error is passed; both arguments are
 * ignored.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.common.compose.common.hideLoadingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流结束时的 loading 处理。
 */
class HideLoadingErrorAction : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        hideLoadingError()
    }
}
