/*
 * Places an element 75 dp after the given reference's end edge with their top edges aligned, as a
 * constrain block for a ConstraintLayout child.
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
private class BuyLabelConstraint(
    private val wealthCodePlatformStoreBuyLabel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = wealthCodePlatformStoreBuyLabel.end,
            margin = Dp(75f)
        )
        // Top-to-top linking keeps both elements starting on the same line even when their heights
        // differ.
        constrainAs.top.linkTo(wealthCodePlatformStoreBuyLabel.top)
    }
}
