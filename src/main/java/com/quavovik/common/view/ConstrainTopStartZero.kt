/*
 * Stateless constraint block that pins an element to the parent's start and top with no margins.
 */
package com.quavovik.common.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束到开始和顶部
 */
object ConstrainTopStartZero : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
