/*
 * Holds two shared composable lambdas taking a RowScope that emit nothing: each either skips its
 * group or only opens and closes a trace event while tracing is active. The RowScope parameter is
 * never read.
 */
package com.quavovik.common.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

/**
 * TopAppBarCenter 使用的可组合 lambda 单例
 */
internal object TopAppBarCenterSingletons {
    internal val topAppBarCenterLambda1: (RowScope, Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(
            585035795,
            false
        ) { layout: RowScope, composer: Composer, key: Int ->
            if ((key and 81) != 16 || !composer.skipping) {
                // Reached unless key and 81 equals 16 while the composer is skipping: key 16 then
                // skips, but key 17 gives 17 and 81 = 17, so this runs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        585035795,
                        key,
                        -1,
                        "com.quavovik.common.compose.common.ComposableSingletons\$TopAppBarCenterKt.lambda-1.<anonymous> (TopAppBarCenter.kt:60)"
                    )
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Leaves the group's existing content in place and moves past it.
                composer.skipToGroupEnd()
            }
        }

    /**
     * Built like the first lambda but under its own key, so the two stay distinct instances.
     */
    internal val topAppBarCenterLambda2: (RowScope, Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(
            2059949030,
            false
        ) { layout: RowScope, composer: Composer, key: Int ->
            if ((key and 81) != 16 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        2059949030,
                        key,
                        -1,
                        "com.quavovik.common.compose.common.ComposableSingletons\$TopAppBarCenterKt.lambda-2.<anonymous> (TopAppBarCenter.kt:155)"
                    )
                }
                // Checked again so traceEventEnd pairs with the start above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
