/*
 * Flow collector that accepts nullable message values and drops each one.
 */
package com.quavovik.home.support

import kotlinx.coroutines.flow.FlowCollector

object DiscardingCollector : FlowCollector<MessageType?> {

    override suspend fun emit(value: MessageType?) {
        // Emitted values are ignored.
    }

}
