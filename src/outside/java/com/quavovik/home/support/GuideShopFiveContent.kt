/*
 * Composes the fifth guide shop item's ConstraintLayout content: a full-width, 374dp-high image
 * with two clickable boxes laid over it. Each pass that is not skipped resets the shared layout
 * scope and creates three references. It binds the image to the first, a 110x30dp box to the
 * second and a 305x172dp box to the third. The second box's constraint object is remembered in the
 * composer, keyed on the image reference. At the end it compares the scope's helper hash with the
 * value read before the reset, and calls onHelpersChanged when the two differ.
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
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R
import kotlin.jvm.internal.Lambda

/**
 * 支持引导店铺第五项内容
 */
class GuideShopFiveContent(
    private val scope: ConstraintLayoutScope,
    private val initialChanged: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: SupportGuideViewModel
) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Composer, p1: Int) {
        // Skips only when the composer is skipping and the masked change bits equal 2. For p1 = 2,
        // (2 and 0xb) xor 2 is 0, so a skipping composer takes the else branch. For p1 = 3 the
        // result is 1, and the body runs.
        if (((p1 and 0xb) xor 0x2) != 0 || !p0.skipping) {
            // Read before reset so that the comparison at the end can tell whether this pass
            // altered the scope's helpers.
            val changed = scope.helpersHashCode
            // Resetting first lets createRefs return the same references in the same order on
            // every pass, which keeps picRef, topRef and bottomRef stable across recompositions.
            scope.reset()
            val constraintId = scope.createRefs()
            val picRef = constraintId.component1()
            val topRef = constraintId.component2()
            val bottomRef = constraintId.component3()

            val modifier = Modifier

            // 店铺图片
            NetworkImage(
                R.mipmap.support_shop_5,
                with(scope) {
                    modifier.fillMaxWidth().height(374.dp).constrainAs(picRef, Pic5ParentConstraint)
                },
                null,
                0,
                p0,
                0,
                12
            )

            val buttonModifier = modifier.size(110.dp, 30.dp)
            // 以 picRef 为键缓存约束
            p0.startReplaceableGroup(1157296644)
            // A new constraint is built only when picRef differs from the one recorded in this
            // group, or when nothing has been stored yet. Otherwise the stored instance is reused,
            // so constrainAs receives the same object across recompositions.
            val picRefChanged = p0.changed(picRef)
            var buttonConstraint = p0.rememberedValue()
            if (picRefChanged || buttonConstraint === Composer.Empty) {
                buttonConstraint = Pic5RefConstraint(picRef)
                p0.updateRememberedValue(buttonConstraint)
            }
            p0.endReplaceableGroup()

            Box(
                with(scope) {
                    // rememberedValue returns an untyped value, so a cast is needed. It succeeds
                    // as long as what the group above stores is a ConstrainScope receiver
                    // function.
                    buttonModifier.constrainAs(topRef, buttonConstraint as ConstrainScope.() -> Unit)
                }.clickable(onClick = Pic5ClickHandler(viewModel)),
                p0,
                0
            )

            Box(
                with(scope) {
                    // Unlike the first box, this 305x172dp box takes its constraint directly,
                    // without a remembered group, and no reference is passed to that constraint
                    // here.
                    modifier.size(305.dp, 172.dp).constrainAs(bottomRef, Pic5TopConstraint)
                }.clickable(onClick = Pic5ReloadHandler(viewModel)),
                p0,
                0
            )

            // A different hash means this pass produced a different set of helpers than before, so
            // the measure policy's callback is invoked.
            if (scope.helpersHashCode != changed) {
                onHelpersChanged.invoke()
            }
        } else {
            // Nothing relevant changed, so the group's previous output is kept as it was.
            p0.skipToGroupEnd()
        }
    }
}
