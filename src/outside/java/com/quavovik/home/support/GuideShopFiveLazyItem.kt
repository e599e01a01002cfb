/*
 * Renders the fifth guide shop lazy-list entry as a ConstraintLayout built directly on the
 * Composer API. It remembers a Measurer, a ConstraintLayoutScope and a boolean remeasure state,
 * each in its own group. It then gets a measure policy and a helpers-changed callback from
 * rememberConstraintLayoutMeasurePolicy. The scope, the callback and the view model are handed to
 * GuideShopFiveContent, which supplies the children of a MultiMeasureLayout measured by that
 * policy. Optional trace events bracket the whole call.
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
 * 指引店铺模块 - 第五项懒加载
 */
class GuideShopFiveLazyItem(private val viewModel: SupportGuideViewModel) :
    Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // With changed = 0x10 the masked value is 0x10, so a skipping composer jumps to the group
        // end and nothing below runs. With 0x11 the masked value is 0x11, and the item recomposes.
        if ((changed and 0x51 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The matching traceEventEnd at the end of the method is guarded by the same check, so the
        // start and end calls appear in pairs.
        if (isTraceInProgress()) {
            traceEventStart(
                579354913,
                changed,
                -1,
                "com.quavovik.home.support.GuideShopView.<anonymous>.<anonymous> (SupportGuideView.kt:380)"
            )
        }

        val model = viewModel
        // 内联展开的 ConstraintLayout
        composer.startReplaceableGroup(-270267587)
        val modifier = Modifier
        // Each remembered value lives in its own group, and the groups open in a fixed order. The
        // composer returns stored values by position, so reordering or inserting groups here would
        // hand back the wrong object.
        composer.startReplaceableGroup(-3687241)
        var measurerValue = composer.rememberedValue()
        // The Measurer is created only on first composition and reused afterwards, because both
        // the semantics block and the measure policy below hold this same instance.
        if (measurerValue === Composer.Empty) {
            measurerValue = Measurer()
            composer.updateRememberedValue(measurerValue)
        }
        composer.endReplaceableGroup()
        val measurer = measurerValue as Measurer
        composer.startReplaceableGroup(-3687241)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === Composer.Empty) {
            // This one scope instance is shared by the measure policy and by GuideShopFiveContent,
            // which resets and refills it on every pass.
            scopeValue = ConstraintLayoutScope()
            composer.updateRememberedValue(scopeValue)
        }
        composer.endReplaceableGroup()
        val scope = scopeValue as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var remeasureRequesterState = composer.rememberedValue()
        if (remeasureRequesterState === Composer.Empty) {
            // Starts as false and is passed to the measure policy as its remeasure state.
            // Remembering it keeps the same state object across recompositions.
            remeasureRequesterState = mutableStateOf(false)
            composer.updateRememberedValue(remeasureRequesterState)
        }
        composer.endReplaceableGroup()
        // The returned pair is destructured. The first part measures the children, and the second
        // is the callback that the content invokes when the scope's helper hash changes.
        val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            257,
            scope,
            remeasureRequesterState as MutableState<Boolean>,
            measurer,
            composer,
            4544
        )
        // Pic5Semantics receives the measurer. The content is wrapped with composableLambda so
        // that it can be recomposed on its own inside this layout.
        MultiMeasureLayout(
            modifier.semantics(properties = Pic5Semantics(measurer)),
            composableLambda(
                composer,
                -819894182,
                true,
                GuideShopFiveContent(scope, 0, onHelpersChanged, model)
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        // Closes the group opened before the remembered values; the start and end calls must stay
        // paired.
        composer.endReplaceableGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
