/*
 * Builds the sheet header as a lazy-list item and hosts a ConstraintLayout inline. It remembers a
 * Measurer, a ConstraintLayoutScope and a Boolean state in three slot groups. These feed
 * rememberConstraintLayoutMeasurePolicy, which returns a measure policy and a callback.
 * MultiMeasureLayout then measures the content with that policy. ComplaintTitleBar emits the
 * content into the shared scope and calls the callback when the scope's helpers change. The
 * remembered values must be read in the same order on every composition, because composer slots
 * are matched by position.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import kotlin.jvm.internal.Lambda


import kotlin.Unit


class ComplaintSheetHeader(
    private val title: String,
    private val dirty: Int,
    private val onDismiss: Function0<Any?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // The body runs unless the composer is skipping and the masked change flags in i match the
        // tested pattern.
        if ((i and 0x51 xor 0x10) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    858684676, i, -1,
                    "com.quavovik.mine.complaint.page.ComplaintBottomSheet.<anonymous>.<anonymous> (MineComplaintPage.kt:160)"
                )
            }
            // The header gets 18 dp of horizontal padding, the full width, a height that wraps its
            // content, and a 5 dp gap at the bottom.
            val modifier = Modifier.padding(horizontal = 18f.dp).fillMaxWidth().wrapContentHeight().padding(bottom = 5f.dp)
            // Every startReplaceableGroup opened here is closed before the trace ends. An
            // unbalanced pair would corrupt the slot table for later items.
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            var measurerSlot = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            // The Measurer is created on first composition only. On later compositions the same
            // instance is returned, so measuring state survives recomposition.
            if (measurerSlot === composerCompanion.Empty) {
                measurerSlot = Measurer()
                composer.updateRememberedValue(measurerSlot)
            }
            composer.endReplaceableGroup()
            val measurer = measurerSlot as Measurer
            composer.startReplaceableGroup(-3687241)
            var scopeSlot = composer.rememberedValue()
            // The scope is kept across compositions. ComplaintTitleBar resets it and reuses it
            // each time rather than getting a fresh one.
            if (scopeSlot === composerCompanion.Empty) {
                scopeSlot = ConstraintLayoutScope()
                composer.updateRememberedValue(scopeSlot)
            }
            composer.endReplaceableGroup()
            val scope = scopeSlot as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var remeasureSlot = composer.rememberedValue()
            if (remeasureSlot === composerCompanion.Empty) {
                // This Boolean state starts false and is handed, together with the scope and the
                // measurer, to the measure-policy helper.
                remeasureSlot = mutableStateOf(false)
                composer.updateRememberedValue(remeasureSlot)
            }
            composer.endReplaceableGroup()
            // The helper returns a pair. The first part is the measure policy for
            // MultiMeasureLayout, and the second is the callback the content must call when helper
            // constraints change.
            val measureResult = rememberConstraintLayoutMeasurePolicy(257, scope, remeasureSlot as MutableState<Boolean>, measurer, composer, 4544)
            val measurePolicy = measureResult.component1() as MeasurePolicy
            val onHelpersChanged = measureResult.component2() as Function0<Any?>
            // The semantics block exposes the measurer as the layout's designInfoProvider. The
            // content lambda is wrapped with composableLambda so it can be tracked and recomposed
            // on its own.
            MultiMeasureLayout(
                modifier.semantics(properties = MeasurerSemantics(measurer)),
                composableLambda(
                    composer, -819894182, true,
                    ComplaintTitleBar(
                        scope, 6, onHelpersChanged,
                        title, dirty, onDismiss
                    )
                ),
                measurePolicy,
                composer, 48, 0
            )
            // This closes the outer group opened before the remembered slots.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
