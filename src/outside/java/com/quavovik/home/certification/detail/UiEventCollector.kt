/*
 * Collects detail-screen events from a flow and shows each error event's message as a toast, while
 * every other event type is ignored.
 */
package com.quavovik.home.certification.detail

import kotlinx.coroutines.flow.FlowCollector
import app.common.util.AppUtils

/**
 * 收集页面事件，错误事件弹出提示
 */
object UiEventCollector : FlowCollector<CertificationDetailEvent> {

    override suspend fun emit(value: CertificationDetailEvent) {
        collectEvent(value)
    }

    private fun collectEvent(event: CertificationDetailEvent) {
        when (event) {
            is CertificationDetailEvent.ErrorEvent -> {
                AppUtils.showToast(event.message)
            }

            else -> {
            }
        }
    }
}
