package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import u0.g_2

/**
 * 顶部对齐父布局约束
 *
 */
private object WrapBoxConstraint : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Only one link is set, with a 10f margin, and nothing else is constrained here.
        constrainAs.l().linkTo(
            anchor = constrainAs.i().e(),
            margin = g_2(10f)
        )
    }
}
