/*
 * Collects the view model's events on the UI side; an ErrorEvent shows its message as a toast.
 */
package com.quavovik.mine.cyberidentity

import kotlinx.coroutines.flow.FlowCollector
import app.common.util.AppUtils

/**
 * @ClassName EventCollector
 * @Description 事件Event通知UI
 */
class EventCollector : FlowCollector<CyberIdentityEvent> {

    override suspend fun emit(value: CyberIdentityEvent) {
        when (value) {
            is CyberIdentityEvent.ErrorEvent -> {
                AppUtils.showToast(value.msg)
            }
        }
    }
}
