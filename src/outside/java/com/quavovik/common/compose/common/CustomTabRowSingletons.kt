/*
 * Holds one shared composable lambda that draws a default horizontal divider. It skips when key
 * and 11 equals 2 and the composer is skipping, and it wraps the draw in a trace event while
 * tracing is active.
 */
package com.quavovik.common.compose.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

/**
 * Tab 列表使用
 */
internal object CustomTabRowSingletons {

    internal val customTabRowLambda1: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(
            -1079929876,
            false
        ) { composer: Composer, key: Int ->
            if ((key and 11) != 2 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1079929876,
                        key,
                        -1,
                        "com.quavovik.common.compose.common.ComposableSingletons\$CustomTabRowKt.lambda-1.<anonymous> (CustomTabRow.kt:97)"
                    )
                }
                // The trailing 7 (binary 111) marks modifier, thickness and color as defaulted, so
                // the null, 0f and 0L passed do not set them.
                HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
