/*
 * Holds two composable lambda instances that emit no UI. When the key bits or composer state call
 * for work, each only opens and closes a trace event while tracing is active, and otherwise it
 * skips its group. Each instance is built once with the object and shared by all callers.
 */
package com.quavovik.common.compose.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

/**
 * ComposeSmartRefresh 使用的可组合 lambda 单例
 */
internal object ComposeSmartRefreshSingletons {
    internal val composeSmartRefreshLambda1: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(
            -1784633319,
            false
        ) { composer: Composer, key: Int ->
            if ((key and 11) != 2 || !composer.skipping) {
                // Reached unless key and 11 equals 2 while the composer is skipping: key 2 then
                // skips, but key 3 gives 3 and 11 = 3, so this runs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1784633319,
                        key,
                        -1,
                        "com.quavovik.common.compose.common.ComposableSingletons\$ComposeSmartRefreshKt.lambda-1.<anonymous> (ComposeSmartRefresh.kt:425)"
                    )
                }
                // Checked again so traceEventEnd pairs with the traceEventStart above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Leaves the group's existing content in place and moves past it.
                composer.skipToGroupEnd()
            }
        }

    internal val composeSmartRefreshLambda2: (Composer, Int) -> Any? =
        ComposableLambdaKt.composableLambdaInstance(
            -27680155,
            false
        ) { composer: Composer, key: Int ->
            if ((key and 11) != 2 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -27680155,
                        key,
                        -1,
                        "com.quavovik.common.compose.common.ComposableSingletons\$ComposeSmartRefreshKt.lambda-2.<anonymous> (ComposeSmartRefresh.kt:427)"
                    )
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
