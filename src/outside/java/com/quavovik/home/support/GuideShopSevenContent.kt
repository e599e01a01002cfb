/*
 * Composes the seventh guide shop item's ConstraintLayout content: a full-width, 374dp-high image
 * with a single clickable 110x30dp box over it. Each pass that is not skipped resets the shared
 * scope and creates two references. It pins the image to the parent's top-start and places the box
 * 38dp from the parent's start and 135dp below the image's top. A click sets the view model's
 * dialog visibility to true. The helper hash read before the reset is compared afterwards to
 * decide whether onHelpersChanged runs.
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
 * 支持引导店铺第七项内容项。
 */
class GuideShopSevenContent(
    private val scope: ConstraintLayoutScope,
    private val initialChanged: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: SupportGuideViewModel
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Composer, p1: Int) {
        // 11 is binary 1011. The body is skipped only when those bits of p1 equal 2 and the
        // composer is skipping. For example, p1 = 6 gives 6 and 11 = 2 and skips, while p1 = 1
        // gives 1 and runs.
        if ((p1 and 11 != 2) || !p0.skipping) {
            val changed = scope.helpersHashCode
            // Reset before createRefs so that both references come out identical on every pass.
            scope.reset()
            val constraintId = scope.createRefs()
            val picRef = constraintId.component1()
            val topRef = constraintId.component2()

            val modifier = Modifier

            NetworkImage(
                R.mipmap.guide_shop_7,
                with(scope) {
                    modifier.fillMaxWidth().height(374.dp).constrainAs(picRef, GuideShopSevenCenterConstraint)
                },
                null,
                0,
                p0,
                0,
                12
            )

            // With the 135dp top offset, this 30dp-high box spans 135dp to 165dp below the image's
            // top, which lies inside the image's 374dp height.
            val buttonModifier = modifier.size(110.dp, 30.dp)
            // 以 picRef 为键缓存约束
            p0.startReplaceableGroup(1157296644)
            // The placement constraint captures picRef, so it is rebuilt when picRef changes or
            // when nothing has been stored yet. Otherwise the stored instance is reused.
            val picRefChanged = p0.changed(picRef)
            var buttonConstraint = p0.rememberedValue()
            if (picRefChanged || buttonConstraint === Composer.Empty) {
                buttonConstraint = GuideShopSevenPicConstraint(picRef)
                p0.updateRememberedValue(buttonConstraint)
            }
            p0.endReplaceableGroup()

            Box(
                with(scope) {
                    // The cast succeeds because the only value stored in the group above is a
                    // GuideShopSevenPicConstraint, which is a (ConstrainScope) -> Unit.
                    buttonModifier.constrainAs(topRef, buttonConstraint as ConstrainScope.() -> Unit)
                }.clickable(
                    onClick = GuideShopSevenDismissAction(viewModel)
                ),
                p0,
                0
            )

            // Compared against the hash taken before the reset, so the callback fires only when
            // this pass actually changed the helpers.
            if (scope.helpersHashCode != changed) {
                onHelpersChanged.invoke()
            }
        } else {
            // Nothing relevant changed, so the previously composed content is kept.
            p0.skipToGroupEnd()
        }
    }
}
