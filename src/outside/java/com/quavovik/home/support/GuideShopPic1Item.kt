/*
 * Composes one lazy-list item as a constraint layout whose children come from Pic1ContentBlock.
 * Unless the composer is skipping, it opens a replaceable group and remembers a Measurer, a
 * ConstraintLayoutScope and a MutableState that starts false. It passes these to
 * rememberConstraintLayoutMeasurePolicy. The returned measure policy drives MultiMeasureLayout,
 * and the returned invalidate callback goes to the content block. Pic1SemanticsBlock publishes the
 * same Measurer. Trace start and end calls bracket the work only while tracing is active.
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
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

internal class GuideShopPic1Item(
    private val viewModel: SupportGuideViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        itemIndex: Int
    ) {
        // Nothing changed: let the composer skip this group
        if ((itemIndex and 81) == 16 && composer.skipping) {
            // Example: itemIndex 16 or 18 gives 16 after the and with 81, so a skipping composer
            // returns here; 17 gives 17 and composition continues. No trace was started on this
            // path, so none is ended.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -550371097,
                itemIndex,
                -1,
                "com.quavovik.home.support.GuideShopView.<anonymous>.<anonymous> (SupportGuideView.kt:306)"
            )
        }

        val targetViewModel = viewModel
        composer.startReplaceableGroup(-270267587)
        val modifier = Modifier
        // Remembered measurer, layout scope and helper state of the constraint layout
        composer.startReplaceableGroup(-3687241)
        var measureRef = composer.rememberedValue()
        // Composer.Empty comes back only on the first composition of this slot. Afterwards the
        // stored Measurer is returned, so every recomposition measures with the same instance.
        if (measureRef == Composer.Empty) {
            measureRef = Measurer()
            composer.updateRememberedValue(measureRef)
        }
        composer.endReplaceableGroup()
        val measurer = (measureRef as Measurer)
        composer.startReplaceableGroup(-3687241)
        var helpersRef = composer.rememberedValue()
        if (helpersRef == Composer.Empty) {
            helpersRef = ConstraintLayoutScope()
            composer.updateRememberedValue(helpersRef)
        }
        composer.endReplaceableGroup()
        // This scope instance is shared with Pic1ContentBlock, which resets it and fills it with
        // references on each content run.
        val scope = helpersRef as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var changedRef = composer.rememberedValue()
        if (changedRef == Composer.Empty) {
            changedRef = mutableStateOf(false)
            composer.updateRememberedValue(changedRef)
        }
        composer.endReplaceableGroup()
        val constraintPairResult = rememberConstraintLayoutMeasurePolicy(
            257,
            scope,
            changedRef as MutableState<Boolean>,
            measurer,
            composer,
            4544
        )
        val component1 = constraintPairResult.component1() as MeasurePolicy
        // Pic1ContentBlock calls invalidate only when scope.helpersHashCode differs after its
        // children are added.
        val invalidate = constraintPairResult.component2() as () -> Unit

        MultiMeasureLayout(
            modifier.semantics(properties = Pic1SemanticsBlock(measurer)),
            composableLambda(
                composer,
                -819894182,
                true,
                Pic1ContentBlock(
                    scope,
                    0,
                    invalidate,
                    targetViewModel
                )
            ),
            component1,
            composer,
            48,
            0
        )
        // Closes the group opened before the remembered values; each startReplaceableGroup in this
        // method is paired with an end before returning.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
