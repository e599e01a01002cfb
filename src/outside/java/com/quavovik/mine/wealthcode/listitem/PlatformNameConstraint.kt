package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import u0.g_2

/**
 * 平台名称约束
 *
 */
private object PlatformNameConstraint : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Linked without a margin, unlike the 10f link below.
        constrainAs.j().linkTo(constrainAs.i().d())
        constrainAs.l().linkTo(
            anchor = constrainAs.i().e(),
            margin = g_2(10f)
        )
    }
}
