/*
 * Composes the children of the constraint layout. The first child is the guide_shop_1 network
 * image, which fills the width at 171.dp high and is pinned to the parent's top-start. The second
 * is a clickable 78 by 20 dp box placed against that image. Each run resets the shared scope and
 * creates two references, so constraints are rebuilt from scratch. The box's constraint lambda is
 * remembered and is rebuilt only when composer.changed reports a different image reference. A
 * click opens the dialog through the view model.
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

internal class Pic1ContentBlock(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: SupportGuideViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        index: Int
    ) {
        // Example: index 2 gives 2 and 11 = 2, and 2 xor 2 = 0, so a skipping composer skips.
        // Index 3 gives 3 xor 2 = 1, and the children are composed.
        if ((index and 11) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // scope.helpersHashCode is read before and after the children are added. If the value differs,
        // onHelpersChanged is called.
        val helpersHashCode = scope.helpersHashCode
        // The reset comes before createRefs, so each run creates its two references anew rather
        // than adding to those of the previous run.
        scope.reset()
        val refs = scope.createRefs()
        val pic1Ref = refs.component1()
        val pic1ClickRef = refs.component2()
        val modifier = Modifier

        CommonsKt.NetworkImage(
            R.mipmap.guide_shop_1,
            with(scope) { modifier.fillMaxWidth().height(171.dp).constrainAs(pic1Ref, Pic1ParentConstraint) },
            null,
            0,
            composer,
            0,
            12
        )

        val clickModifier = modifier.size(78.dp, 20.dp)

        // Constraint block is remembered per picture reference
        composer.startReplaceableGroup(1157296644)
        val constrainedObjectRef = composer.changed(pic1Ref)
        var nextModifier = composer.rememberedValue()
        // A new Pic1RefConstraint is built when pic1Ref differs from the one recorded last time,
        // or when nothing is stored yet. Otherwise the stored one is reused.
        if (constrainedObjectRef || nextModifier == Composer.Empty) {
            nextModifier = Pic1RefConstraint(pic1Ref)
            composer.updateRememberedValue(nextModifier)
        }
        composer.endReplaceableGroup()

        // Pic1RefConstraint places the box with its start 17.dp in from the image's start and its
        // bottom 14.dp above the image's bottom.
        Box(
            with(scope) { clickModifier.constrainAs(pic1ClickRef, nextModifier as (ConstrainScope) -> Unit) }.clickable(onClick = Pic1ClickHandler(viewModel)),
            composer,
            0
        )
        // This must stay after all children are added, or later changes to scope.helpersHashCode go unnoticed.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
