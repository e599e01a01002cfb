package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 起始与顶部对齐父布局约束
 *
 */
private object ParentFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both links take constrainAs.i() anchors and no margin.
        constrainAs.g().linkTo(constrainAs.i().b())
        constrainAs.l().linkTo(constrainAs.i().e())
    }
}
