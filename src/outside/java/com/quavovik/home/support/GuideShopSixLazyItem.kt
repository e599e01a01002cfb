/*
 * Renders the sixth guide shop lazy-list entry as a ConstraintLayout driven directly through the
 * Composer. It remembers a Measurer, a ConstraintLayoutScope and a false-initialised boolean
 * state, each in its own group. It passes them to rememberConstraintLayoutMeasurePolicy, which
 * returns a measure policy and a helpers-changed callback. GuideShopSixContent receives the scope,
 * the callback and the view model, and supplies the children that MultiMeasureLayout measures with
 * that policy. The semantics expose the same measurer through GuideShopSixSemantics.
 */
package com.quavovik.home.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import kotlin.jvm.internal.Lambda

/**
 * 指引店铺模块 - 第六项懒加载
 */
class GuideShopSixLazyItem(private val viewModel: SupportGuideViewModel) :
    Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // For changed = 0x10, (0x10 and 0x51) equals 0x10, so a skipping composer jumps past the
        // whole item. For changed = 0x50 the masked value is 0x50, and the item recomposes.
        if ((changed and 0x51 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The closing traceEventEnd at the end of the method is behind the same check, so trace
        // sections open and close together.
        if (isTraceInProgress()) {
            traceEventStart(
                751768994,
                changed,
                -1,
                "com.quavovik.home.support.GuideShopView.<anonymous>.<anonymous> (SupportGuideView.kt:421)"
            )
        }

        val model = viewModel
        // 内联展开的 ConstraintLayout
        composer.startReplaceableGroup(-270267587)
        val modifier = Modifier
        // The three remembered groups must keep this order. The composer hands back stored values
        // by position, so a reorder would return the wrong object for each cast below.
        composer.startReplaceableGroup(-3687241)
        var measurerValue = composer.rememberedValue()
        // The Measurer is created once and then reused, because the semantics block and the
        // measure policy both depend on this same instance.
        if (measurerValue === Composer.Empty) {
            measurerValue = Measurer()
            composer.updateRememberedValue(measurerValue)
        }
        composer.endReplaceableGroup()
        val measurer = measurerValue as Measurer
        composer.startReplaceableGroup(-3687241)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === Composer.Empty) {
            // The same scope is shared with the measure policy and with GuideShopSixContent, which
            // resets and repopulates it on each pass.
            scopeValue = ConstraintLayoutScope()
            composer.updateRememberedValue(scopeValue)
        }
        composer.endReplaceableGroup()
        val scope = scopeValue as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var remeasureRequesterState = composer.rememberedValue()
        if (remeasureRequesterState === Composer.Empty) {
            // Initialised to false and handed to the measure policy as its remeasure state.
            // Remembering it keeps one state object for the item's lifetime.
            remeasureRequesterState = mutableStateOf(false)
            composer.updateRememberedValue(remeasureRequesterState)
        }
        composer.endReplaceableGroup()
        // The pair is destructured into the policy that measures the children and the callback
        // that the content calls when the helper hash changes.
        val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            257,
            scope,
            remeasureRequesterState as MutableState<Boolean>,
            measurer,
            composer,
            4544
        )
        // The content lambda is wrapped by composableLambda so that it can recompose independently
        // within the layout, while the semantics carry the measurer.
        MultiMeasureLayout(
            modifier.semantics(properties = GuideShopSixSemantics(measurer)),
            composableLambda(
                composer,
                -819894182,
                true,
                GuideShopSixContent(scope, 0, onHelpersChanged, model)
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        // Closes the group opened before the remembered values; every start call needs its
        // matching end.
        composer.endReplaceableGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
