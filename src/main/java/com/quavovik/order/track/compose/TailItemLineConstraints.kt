package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The j() link has no margin. The l() link keeps a 10.dp gap from tailItemLineRef.a().
 */
@Suppress("FunctionName")
class TailItemLineConstraints(private val tailItemLineRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().linkTo(anchor = constrainAs.i().d())
        constrainAs.l().linkTo(
            anchor = tailItemLineRef.a(), margin = 10.dp
        )
    }
}
