/*
 * Places an element 10 dp below the parent's top with no horizontal link, as a singleton constrain
 * block.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 顶部对齐父布局约束
 *
 */
private object WrapBoxConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = Dp(10f)
        )
    }
}
