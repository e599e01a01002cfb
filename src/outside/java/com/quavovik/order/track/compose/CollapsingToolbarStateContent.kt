/*
 * Renders the body of the collapsing toolbar scaffold by calling OrderTrackTabListUI with the
 * scaffold state fixed at construction. When tracing is active, the call is wrapped in trace start
 * and end markers. The scaffold scope argument is not used.
 */
package com.quavovik.order.track.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState

class CollapsingToolbarStateContent(
    private val collapsingToolbarScaffoldState: CollapsingToolbarScaffoldState
) : Function3<CollapsingToolbarScaffoldScope, Composer, Int, Unit> {

    override fun invoke(scope: CollapsingToolbarScaffoldScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -789924511,
                changed,
                -1,
                "com.quavovik.order.track.compose.OrderTrackView.<anonymous>.<anonymous> (OrderTrackView.kt:144)"
            )
        }
        // Every invocation forwards the same scaffold state instance, so the tab list and the
        // scaffold share one state object.
        OrderTrackTabListUI(collapsingToolbarScaffoldState, null, composer, 0, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
