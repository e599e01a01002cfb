/*
 * Positions an element 35 dp in from the parent's start and 10 dp below the given reference's
 * bottom edge, as a ConstraintLayout constrain block.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 分割线约束
 *
 * @param wealthCodePlatformStoreLine 分割线
 *
 */
private class PlatformLineConstraint(
    private val wealthCodePlatformStoreLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = Dp(35f)
        )
        // The vertical position depends on the reference, so this element moves down whenever the
        // reference grows taller.
        constrainAs.top.linkTo(
            anchor = wealthCodePlatformStoreLine.bottom,
            margin = Dp(10f)
        )
    }
}
