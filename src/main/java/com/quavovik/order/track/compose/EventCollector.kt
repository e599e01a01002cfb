/*
 * Consumes order track events from a flow, handling each emitted event synchronously inside emit.
 */
package com.quavovik.order.track.compose

import kotlinx.coroutines.flow.FlowCollector
import app.common.util.AppUtils

/**
 * 事件消费者
 */
object EventCollector : FlowCollector<OrderTrackEvent> {

    override suspend fun emit(value: OrderTrackEvent) {
        collectEvent(value)
    }

    private fun collectEvent(event: OrderTrackEvent) {
        // Only ErrorEvent has an effect, showing its msg as a toast; every other event type is
        // dropped.
        when (event) {
            is OrderTrackEvent.ErrorEvent -> {
                AppUtils.showToast(event.msg)
            }

            else -> {}
        }
    }
}
