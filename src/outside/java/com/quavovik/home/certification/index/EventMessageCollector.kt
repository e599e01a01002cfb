/*
 * Collects UI events and shows a toast with the message of each error event. Other event types are
 * ignored.
 */
package com.quavovik.home.certification.index

import app.common.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector

object EventMessageCollector : FlowCollector<CertificationUiEvent> {
    override suspend fun emit(value: CertificationUiEvent) {
        if (value is CertificationUiEvent.ErrorEvent) {
            // 处理错误事件
            AppUtils.showToast(value.message)
        }
    }
}
