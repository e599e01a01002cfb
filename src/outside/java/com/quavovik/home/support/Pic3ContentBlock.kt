/*
 * Composes the children of the constraint layout. One child is the guide_shop_3 network image,
 * filling the width at 1019.dp high and pinned to the parent's top-start. The other is a clickable
 * 80 by 20 dp box. Each run resets the shared scope and creates two fresh references before any
 * child is added. The box's constraint lambda is remembered, keyed on the image reference through
 * composer.changed. Clicking the box asks the view model to show the dialog.
 */
package com.quavovik.home.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quavovik.common.compose.common.CommonsKt
import com.quavovik.home.R

internal class Pic3ContentBlock(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: SupportGuideViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        index: Int
    ) {
        // Example: index 2 gives (2 and 11) xor 2 = 0, so a skipping composer skips. Index 0 gives
        // 0 xor 2 = 2, so the children are composed.
        if ((index and 11) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // scope.helpersHashCode is read before and after the children are added. If the value differs,
        // onHelpersChanged is called.
        val helpersHashCode = scope.helpersHashCode
        // Resetting first means the references created next replace the previous run's set instead
        // of accumulating.
        scope.reset()
        val refs = scope.createRefs()
        val pic3Ref = refs.component1()
        val pic3ClickRef = refs.component2()
        val modifier = Modifier

        CommonsKt.NetworkImage(
            R.mipmap.guide_shop_3,
            with(scope) { modifier.fillMaxWidth().height(1019.dp).constrainAs(pic3Ref, Pic3ParentConstraint) },
            null,
            0,
            composer,
            0,
            12
        )

        val clickModifier = modifier.size(80.dp, 20.dp)

        // Constraint block is remembered per picture reference
        composer.startReplaceableGroup(1157296644)
        val constrainedObjectRef = composer.changed(pic3Ref)
        var nextModifier = composer.rememberedValue()
        // Pic3RefConstraint is rebuilt only for a changed pic3Ref or an empty slot; otherwise the
        // remembered instance is kept.
        if (constrainedObjectRef || nextModifier == Composer.Empty) {
            nextModifier = Pic3RefConstraint(pic3Ref)
            composer.updateRememberedValue(nextModifier)
        }
        composer.endReplaceableGroup()

        // The box is centred horizontally on the parent, with its bottom 20.dp above the image's
        // bottom, as Pic3RefConstraint sets it.
        Box(
            with(scope) { clickModifier.constrainAs(pic3ClickRef, nextModifier as (ConstrainScope) -> Unit) }.clickable(onClick = Pic3ClickHandler(viewModel)),
            composer,
            0
        )
        // This must stay after all children are added, so every change to scope.helpersHashCode is seen.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
