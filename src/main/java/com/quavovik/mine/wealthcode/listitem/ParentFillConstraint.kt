package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 起始与顶部对齐父布局约束
 *
 */
private object ParentFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both links take constrainAs.parent anchors and no margin.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
