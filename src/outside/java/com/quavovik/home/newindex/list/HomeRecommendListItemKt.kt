package com.quavovik.home.newindex.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.common.compose.common.CommonFooter
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.home.R
import app.compose.PainterResources

/**
 * Holds lambdas with no captured state as single shared instances, so recomposition reuses the
 * same object instead of allocating a new one.
 */
object ComposableSingletonsHomeRecommendListItemKt {

    val lambda_1 = composableLambdaInstance(
        -346575859, false
    ) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x0b) == 2 && composer.skipping) {
            // Skipping is only safe because this body reads no state.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key passed here must match the one given to composableLambdaInstance so
                // trace events line up with the group.
                traceEventStart(
                    -346575859,
                    changed,
                    -1,
                    "com.quavovik.home.newindex.list.ComposableSingletons\$HomeRecommendListItemKt.lambda-1.<anonymous> (HomeRecommendListItem.kt:668)"
                )
            }
            Icon(
                PainterResources.painterResource(R.mipmap.black_close, composer, 0), null, null,
                0L, composer, 56, 12
            )
            // Must mirror the start check above so start and end events stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    val lambda_2 =
        composableLambdaInstance(-164928714, false) { `$this$item`: LazyItemScope, composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -164928714,
                        changed,
                        -1,
                        "com.quavovik.home.newindex.list.ComposableSingletons\$HomeRecommendListItemKt.lambda-2.<anonymous> (HomeRecommendListItem.kt:700)"
                    )
                }
                // Footer is fixed to the no-more-data state, so this item never varies between
                // recompositions.
                CommonFooter(LoadState2.NO_MORE_DATA, false, composer, 0x06, 0x02)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}
