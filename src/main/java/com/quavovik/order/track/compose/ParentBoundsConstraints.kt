package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Sets two links, both to anchors of constrainAs.parent, with no margins.
 */
@Suppress("FunctionName")
object ParentBoundsConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top)
        constrainAs.start.linkTo(anchor = constrainAs.parent.start)
    }
}
