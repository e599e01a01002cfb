/*
 * Draws the empty-state view for one lazy-list row, wiring its button to a GoHomeButtonAction kept
 * across recompositions. When the composer can skip, the whole body is skipped. Otherwise the
 * drawing sits between trace events, which start and end only while tracing is in progress.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.mine.wealthcode.page.EmptyView

internal class AltEmptyStateItemContent(
    private val onGoHome: () -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, i: Int) {
        // With i = 16 the masked bits equal 16, so a skipping composer jumps to the group end;
        // with i = 17 the body runs. This check comes before any trace start, so an early return
        // leaves no unmatched trace event.
        if (i and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1028410377,
                i,
                -1,
                "com.quavovik.mine.wealthcode.platform.WealthPlatformList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WealthPlatformPage.kt:461)"
            )
        }
        // The click action is remembered and only recreated when onGoHome changes
        composer.startReplaceableGroup(1157296644)
        val callbackChanged = composer.changed(onGoHome)
        var action = composer.rememberedValue()
        // On first composition the remembered slot holds Composer.Empty, so an action is created
        // and stored here even if onGoHome has not changed.
        if (callbackChanged || action == Composer.Empty) {
            action = GoHomeButtonAction(onGoHome)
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
