/*
 * Renders the bottom section of the order track card. OrderTrackBottomUI receives the current
 * showType from the view model's state, and every category selection it reports is sent back to
 * the view model as a CategorySelect action.
 */
package com.quavovik.order.track.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class OrderTrackCardContent(
    private val viewModel: OrderTrackViewModel
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the change flags match the tested pattern and the composer allows skipping, the
        // body is skipped and the previous output is kept.
        if ((changed and 0x51 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                261468344,
                changed,
                -1,
                "com.quavovik.order.track.compose.OrderTrackView.<anonymous>.<anonymous> (OrderTrackView.kt:157)"
            )
        }
        // uiState is cast to OrderTrackState on every run; any other state type throws
        // ClassCastException here.
        OrderTrackBottomUI(
            (viewModel.uiState as OrderTrackState).showType,
            {
                // Each selection dispatches exactly one action; for example, choosing category 2
                // dispatches CategorySelect(index = 2).
                viewModel.dispatch(
                    intent = OrderTrackAction.CategorySelect(
                        index = it
                    )
                )
            },
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
