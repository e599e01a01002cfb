/*
 * Draws the empty-state view for one lazy-list row, wiring its button to a remembered
 * GoHomeAction. When the composer reports it is skipping and the flags match, the body is skipped.
 * Otherwise drawing is bracketed by trace events that start and end only while tracing is in
 * progress.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.mine.wealthcode.page.EmptyView

internal class EmptyStateItemContent(
    private val onGoHome: () -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, i: Int) {
        // The skip test runs before any trace event starts, so returning here never leaves a trace
        // start without its end; i = 16 skips while skipping, i = 0 always draws.
        if (i and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1201476856,
                i,
                -1,
                "com.quavovik.mine.wealthcode.platform.WealthPlatformList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WealthPlatformPage.kt:457)"
            )
        }
        // The click action is remembered and only recreated when onGoHome changes
        composer.startReplaceableGroup(1157296644)
        // changed(onGoHome) compares against the value seen in this group's previous composition,
        // so passing a new callback instance counts as a change and forces a fresh GoHomeAction.
        val callbackChanged = composer.changed(onGoHome)
        var action = composer.rememberedValue()
        if (callbackChanged || action == Composer.Empty) {
            action = GoHomeAction(onGoHome)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        EmptyView(action as () -> Unit, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
