/*
 * Holds four composable lambdas as shared single instances, each created once with a fixed key and
 * used as item content in a lazy staggered grid. One draws a 160 dp tall spacer, two draw the
 * recommend list header, and one draws the common footer in the refreshing load state. Every
 * lambda takes the same path: it may skip, then it starts a trace if one is being recorded, draws
 * its content, and ends the trace under the same condition. The grid item scope parameter is
 * ignored; only the composer and the changed flags are used.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.home.newindex.list.HomeRecommendListHeader

@Suppress("LocalVariableName")
internal object `ComposableSingletons$HomePageKt` {
    var lambda1: Function3<LazyStaggeredGridItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -873840959,
        false
    ) { _: LazyStaggeredGridItemScope, composer: Composer, i: Int ->
        if ((i and 0x51) == 0x10 && composer.skipping) {
            // This runs only when the changed flags masked with 0x51 equal exactly 0x10 and the
            // composer reports skipping. For example, flags 0x10 mask to 0x10 and may skip, while
            // 0x11 masks to 0x11 and falls through to the else branch. When skipped, the previous
            // output of this group is kept and the body is not run.
            composer.skipToGroupEnd()
        } else {
            // Tracing is guarded by isTraceInProgress, so it adds no trace events unless a trace
            // is being recorded. The start and end calls check the same condition, which keeps
            // them paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -873840959,
                    i,
                    -1,
                    "com.quavovik.home.newindex.old.page.ComposableSingletons\$HomePageKt.lambda-1.<anonymous> (HomePage.kt:225)"
                )
            }
            // Only the height is set, so this item adds a 160 dp vertical gap.
            Spacer(Modifier.height(160.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * This follows the same skip and trace pattern as the first lambda, under its own key, and
     * draws the recommend list header.
     */
    var lambda2: Function3<LazyStaggeredGridItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -1126716692,
        false
    ) { _: LazyStaggeredGridItemScope, composer: Composer, i: Int ->
        if ((i and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1126716692,
                    i,
                    -1,
                    "com.quavovik.home.newindex.old.page.ComposableSingletons\$HomePageKt.lambda-2.<anonymous> (HomePage.kt:317)"
                )
            }
            HomeRecommendListHeader(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * The body matches the second lambda, but this is a separate instance with a distinct key, so
     * each use gets its own composition group.
     */
    var lambda3: Function3<LazyStaggeredGridItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -775187375,
        false
    ) { _: LazyStaggeredGridItemScope, composer: Composer, i: Int ->
        if ((i and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -775187375,
                    i,
                    -1,
                    "com.quavovik.home.newindex.old.page.ComposableSingletons\$HomePageKt.lambda-3.<anonymous> (HomePage.kt:324)"
                )
            }
            HomeRecommendListHeader(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    var lambda4: Function3<LazyStaggeredGridItemScope, Composer, Int, Any?> = composableLambdaInstance(
        466615994,
        false
    ) { _: LazyStaggeredGridItemScope, composer: Composer, i: Int ->
        if ((i and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    466615994,
                    i,
                    -1,
                    "com.quavovik.home.newindex.old.page.ComposableSingletons\$HomePageKt.lambda-4.<anonymous> (HomePage.kt:358)"
                )
            }
            // Every argument is a constant, so this item draws the footer in the refreshing state
            // on every composition.
            com.quavovik.common.compose.common.CommonFooter(
                LoadState2.REFRESHING,
                false,
                composer,
                6,
                2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
