/*
 * Adapts a flow of actions to the view model by passing each emitted action to handleAction.
 */
package com.quavovik.base.compose

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector<A : UIAction>(private val viewModel: ComposeViewModel<*, A, *>) : FlowCollector<A> {

    override suspend fun emit(value: A) {
        collectAction(value)
    }

    private fun collectAction(action: A) {
        viewModel.handleAction(action)
    }
}
