/*
 * Provides the collapsing toolbar's content by rendering OrderTrackToolBar in the toolbar scope,
 * passing a back callback that calls finish. The callback is stored in the composer so the toolbar
 * receives a stable lambda instance. When tracing is active, the body is wrapped in trace start
 * and end markers.
 */
package com.quavovik.order.track.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import me.onebone.toolbar.CollapsingToolbarScope

class CollapsingToolbarFinishContent(
    private val finish: () -> Unit,
    private val dirty: Int
) : Function3<CollapsingToolbarScope, Composer, Int, Unit> {

    override fun invoke(scope: CollapsingToolbarScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                409574508,
                changed,
                -1,
                "com.quavovik.order.track.compose.OrderTrackView.<anonymous>.<anonymous> (OrderTrackView.kt:139)"
            )
        }
        val onFinish = finish
        // Remembered back callback, recreated only when finish changes
        composer.startReplaceableGroup(1157296644)
        // changed compares onFinish with the value recorded at this position on the previous
        // composition and then records the new one. It must therefore run on every call, in this
        // same order.
        val finishChanged = composer.changed(onFinish)
        var onBack = composer.rememberedValue()
        // An empty slot on first composition also triggers creation, so the cast on the toolbar
        // call always receives a lambda.
        if (finishChanged || onBack == Composer.Empty) {
            onBack = { onFinish() }
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceableGroup()
        scope.OrderTrackToolBar(null, onBack as () -> Unit, composer, 8, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
