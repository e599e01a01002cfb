/*
 * Pins an element to the parent's start edge, 10 dp below the parent's top, as a singleton
 * constrain block shared by every use.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 平台名称约束
 *
 */
private object PlatformNameConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = Dp(10f)
        )
    }
}
