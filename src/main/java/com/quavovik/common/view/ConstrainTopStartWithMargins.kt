/*
 * Stateless constraint block that pins an element 10.dp from the parent's start and 6.dp from its
 * top, leaving end and bottom unconstrained.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束到开始和顶部
 */
object ConstrainTopStartWithMargins : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            10.dp
        )
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            6.dp
        )
    }
}
