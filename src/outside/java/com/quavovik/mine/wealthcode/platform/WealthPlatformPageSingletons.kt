/*
 * Holds three composable lambdas, each created once when the object is initialized: an 18 dp icon
 * drawn from R.mipmap.change_icon, and two lazy-list item bodies that pass LoadState.REFRESHING
 * and LoadState.NO_MORE_DATA to LoadStatusComposables.a. Each lambda tests the changed bitmask
 * together with composer.skipping to decide whether to draw again or jump to its group end. Each
 * one brackets its work with trace events only while a trace is running. The integer key given to
 * composableLambdaInstance reappears in the matching traceEventStart, so the two must stay equal.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavovik.common.compose.common.LoadState
import com.quavovik.common.compose.common.LoadStatusComposables
import com.quavovik.mine.R

internal object WealthPlatformPageSingletons {

    /**
     * The key -242393816 is repeated in the n_2.T call below, so change both together. The body
     * runs unless changed and 0x0B equals 0x02 (for example changed = 2) and composer.skipping is true.
     */
    val changeIcon = composableLambdaInstance(
        -242393816,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x0000000B != 0x00000002) || !composer.skipping) {
            // traceEventStart here and traceEventEnd below are guarded by the same
            // isTraceInProgress check, so while tracing stays on every opened trace section is
            // closed in the same run of the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -242393816,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.platform.ComposableSingletons\$WealthPlatformPageKt.lambda-1.<anonymous> (WealthPlatformPage.kt:341)"
                )
            }
            Icon(
                painterResource(R.mipmap.change_icon, composer, 0),
                "",
                Modifier.size(18.dp),
                0L,
                composer, 440,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when changed and 0x0B equals 0x02 and composer.skipping returns true.
            composer.skipToGroupEnd()
        }

    }

    val refreshingFooter = composableLambdaInstance(
        377033323,
        false
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x00000051 != 0x00000010) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    377033323,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.platform.ComposableSingletons\$WealthPlatformPageKt.lambda-2.<anonymous> (WealthPlatformPage.kt:502)"
                )
            }
            LoadStatusComposables.a(
                LoadState.REFRESHING,
                false,
                composer, 6,
                2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Jumping to the group end leaves the footer content already composed for this item in
            // place.
            composer.skipToGroupEnd()
        }

    }

    val noMoreDataFooter = composableLambdaInstance(
        -21166878,
        false
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x00000051 != 0x00000010) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -21166878,
                    changed,
                    -1,
                    "com.quavovik.mine.wealthcode.platform.ComposableSingletons\$WealthPlatformPageKt.lambda-3.<anonymous> (WealthPlatformPage.kt:508)"
                )
            }
            LoadStatusComposables.a(
                LoadState.NO_MORE_DATA,
                false,
                composer, 6,
                2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }

    }

}
