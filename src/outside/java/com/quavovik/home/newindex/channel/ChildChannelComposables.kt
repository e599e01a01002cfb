/*
 * Holds three composable lambdas kept as shared singletons: two grid-item lambdas that each render
 * HomeRecommendListHeader, and one that draws a back-arrow icon. Every lambda follows the same
 * pattern. It skips its body when the change flags and the composer allow it. Otherwise it draws
 * its content, wrapped in trace start and end events only while tracing is active.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.quavovik.home.R
import com.quavovik.home.newindex.list.HomeRecommendListHeader

/**
 * Grouping the lambdas in one object means each is created once, and the same instance is reused
 * on every recomposition.
 */
internal object ChildChannelComposables {
    val headerItem = composableLambdaInstance(-957123313, false, { itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing calls run only while a trace is being recorded, and start and end are paired
            // so the header's work shows as one event.
            if (isTraceInProgress()) {
                traceEventStart(-957123313, changed, -1, "com.quavovik.home.newindex.channel.ComposableSingletons\$ChildChannelViewKt.lambda-1.<anonymous> (ChildChannelView.kt:367)")
            }
            HomeRecommendListHeader(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    })

    /**
     * Same body as headerItem but under its own key, so the two are tracked as separate groups.
     */
    val loadingHeaderItem = composableLambdaInstance(739708124, false, { itemScope: LazyStaggeredGridItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(739708124, changed, -1, "com.quavovik.home.newindex.channel.ComposableSingletons\$ChildChannelViewKt.lambda-2.<anonymous> (ChildChannelView.kt:377)")
            }
            HomeRecommendListHeader(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    })

    val arrowIcon = composableLambdaInstance(-633469956, false, { composer: Composer, changed: Int ->
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-633469956, changed, -1, "com.quavovik.home.newindex.channel.ComposableSingletons\$ChildChannelViewKt.lambda-3.<anonymous> (ChildChannelView.kt:435)")
            }
            // Loads the back-arrow drawable as a painter and passes an empty content description.
            Icon(painterResource(R.drawable.round_arrow_back_ios_new_black_24dp, composer, 0), "", null, 0L, composer, 56, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    })
}
