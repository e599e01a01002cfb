package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2

/**
 * 起始与顶部对齐父布局约束
 *
 */
private object ParentFillConstraint : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Both links take constrainAs.i() anchors and no margin.
        constrainAs.g().linkTo(constrainAs.i().b())
        constrainAs.l().linkTo(constrainAs.i().e())
    }
}
