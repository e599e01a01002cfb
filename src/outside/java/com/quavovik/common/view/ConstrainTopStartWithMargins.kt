package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2

/**
 * 约束到开始和顶部
 */
object ConstrainTopStartWithMargins : (e_2) -> Unit {
    /**
     * Same links as ConstrainTopStartZero, with 10.dp and 6.dp margins added.
     */
    override fun invoke(constrainAs: e_2) {
        constrainAs.j().a(
            constrainAs.i().d(),
            10.dp
        )
        constrainAs.l().a(
            constrainAs.i().e(),
            6.dp
        )
    }
}
