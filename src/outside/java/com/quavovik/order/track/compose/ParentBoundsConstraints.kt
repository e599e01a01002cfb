package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.e_2

/**
 * Sets two links, both to anchors of constrainAs.i(), with no margins.
 */
@Suppress("FunctionName")
object ParentBoundsConstraints : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.l().linkTo(anchor = constrainAs.i().e())
        constrainAs.j().linkTo(anchor = constrainAs.i().d())
    }
}
