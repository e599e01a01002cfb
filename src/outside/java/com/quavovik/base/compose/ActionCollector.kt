package com.quavovik.base.compose

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val viewModel: ComposeViewModel) : FlowCollector<UIAction> {

    override suspend fun emit(value: UIAction) {
        collectAction(value)
    }

    private fun collectAction(action: UIAction) {
        // This runs synchronously, so the next action waits until it returns.
        viewModel.handleAction(action)
    }
}
