/*
 * Holds four composable lambdas, each created once under a fixed key and reused: a white
 * back-arrow icon, an empty placeholder, a layer body that runs the slide up/down display, and an
 * empty layer body. Each one brackets its work with trace start and end calls only while a trace
 * is in progress. The first two can skip their body, while the two layer lambdas also receive a
 * layer scope and run every time.
 */
package com.quavovik.order.track.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quavovik.common.R
import com.quavovik.common.compose.layer.AnimatedLayerScope
import com.quavovik.common.compose.layer.LayerScope
import com.quavovik.common.compose.layer.displaySlideUpDown

object OrderTrackComposables2 {
    val BackIconComposable = composableLambdaInstance(-1211053342, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1211053342, changed, -1, "com.quavovik.order.track.compose.ComposableSingletons\$OrderTrackViewKt.lambda-1.<anonymous> (OrderTrackView.kt:254)")
            }
            val imageVector = painterResource(R.drawable.round_arrow_back_ios_new_black_24dp, composer, 0)
            // The icon is tinted white and labeled "back" for accessibility.
            Icon(imageVector, "back", null, Color.White, composer, 3128, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
    val PlaceholderComposable = composableLambdaInstance(-698396233, false) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-698396233, changed, -1, "com.quavovik.order.track.compose.ComposableSingletons\$OrderTrackViewKt.lambda-2.<anonymous> (OrderTrackView.kt:444)")
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    val RememberTargetLayerComposable = composableLambdaInstance(-1297735149, false) { layer: AnimatedLayerScope, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(-1297735149, changed, -1, "com.quavovik.order.track.compose.ComposableSingletons\$OrderTrackViewKt.lambda-3.<anonymous> (OrderTrackView.kt:635)")
        }

        // The animated layer scope is passed straight through. With no skip check, the slide
        // display runs on each call.
        displaySlideUpDown(layerAnimState = layer, null, composer, 8, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    val EmptyTargetLayerComposable = composableLambdaInstance(856859197, false) { layer: LayerScope, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(856859197, changed, -1, "com.quavovik.order.track.compose.ComposableSingletons\$OrderTrackViewKt.lambda-4.<anonymous> (OrderTrackView.kt:639)")
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
