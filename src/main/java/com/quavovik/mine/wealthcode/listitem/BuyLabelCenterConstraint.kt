/*
 * Centers an element horizontally under the given reference, 4 dp below its bottom edge, as a
 * constrain block usable wherever a (ConstrainScope) -> Unit is accepted.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 购买标签约束
 *
 * @param wealthCodePlatformStoreBuyLabel 购买标签
 *
 */
private class BuyLabelCenterConstraint(
    private val wealthCodePlatformStoreBuyLabel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Centering is relative to the reference's width, so a wider element overhangs it equally
        // on both sides.
        constrainAs.centerHorizontallyTo(wealthCodePlatformStoreBuyLabel)
        constrainAs.top.linkTo(
            anchor = wealthCodePlatformStoreBuyLabel.bottom,
            margin = Dp(4f)
        )
    }
}
