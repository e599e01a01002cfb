/*
 * Composes one lazy-list item as a constraint layout whose children come from Pic3ContentBlock.
 * When composition is not skipped, a replaceable group holds three remembered values: a Measurer,
 * a ConstraintLayoutScope and a Boolean MutableState that starts false.
 * rememberConstraintLayoutMeasurePolicy turns them into a measure policy and an invalidate
 * callback. MultiMeasureLayout measures the content block with that policy, and Pic3SemanticsBlock
 * exposes the Measurer as design info. Tracing calls run only while a trace is in progress.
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

internal class GuideShopPic3Item(
    private val viewModel: SupportGuideViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        itemIndex: Int
    ) {
        // Nothing changed: let the composer skip this group
        if ((itemIndex and 81) == 16 && composer.skipping) {
            // Example: itemIndex 16 and 81 is 16, so a skipping composer ends here; itemIndex 17
            // gives 17 and the body runs. Returning before traceEventStart means no traceEventEnd
            // is owed.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                234526751,
                itemIndex,
                -1,
                "com.quavovik.home.support.GuideShopView.<anonymous>.<anonymous> (SupportGuideView.kt:343)"
            )
        }

        val targetViewModel = viewModel
        composer.startReplaceableGroup(-270267587)
        val modifier = Modifier
        // Remembered measurer, layout scope and helper state of the constraint layout
        composer.startReplaceableGroup(-3687241)
        var measureRef = composer.rememberedValue()
        // On the first composition the slot holds Composer.Empty and a new Measurer is stored.
        // Later runs reuse it, so measurement state carries across recompositions.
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
        // Pic3ContentBlock receives this same scope and resets it and creates its references on
        // every run.
        val scope = helpersRef as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var changedRef = composer.rememberedValue()
        if (changedRef == Composer.Empty) {
            // The state starts false, and the same instance is passed to the measure-policy call
            // on every recomposition.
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
        // Pic3ContentBlock invokes this callback when its helper hash changes while children are
        // added.
        val invalidate = constraintPairResult.component2() as () -> Unit

        MultiMeasureLayout(
            modifier.semantics(properties = Pic3SemanticsBlock(measurer)),
            composableLambda(
                composer,
                -819894182,
                true,
                Pic3ContentBlock(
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
        // Ends the outer replaceable group; the inner remember groups were each closed right after
        // their values were read or stored.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
