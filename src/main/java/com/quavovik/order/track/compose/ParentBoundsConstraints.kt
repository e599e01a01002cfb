package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Sets two links, both to anchors of constrainAs.i(), with no margins.
 */
@Suppress("FunctionName")
object ParentBoundsConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.l().linkTo(anchor = constrainAs.i().e())
        constrainAs.j().linkTo(anchor = constrainAs.i().d())
    }
}
