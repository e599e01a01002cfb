package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 平台名称约束
 *
 */
private object PlatformNameConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linked without a margin, unlike the 10f link below.
        constrainAs.j().linkTo(constrainAs.i().d())
        constrainAs.l().linkTo(
            anchor = constrainAs.i().e(),
            margin = Dp(10f)
        )
    }
}
