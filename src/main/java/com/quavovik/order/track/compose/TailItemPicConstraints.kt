package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The l() link has no margin. The j() link keeps a 10.dp gap from tailItemPicRef.b().
 */
@Suppress("FunctionName")
class TailItemPicConstraints(private val tailItemPicRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.l().linkTo(anchor = constrainAs.i().e())

        constrainAs.j().linkTo(
            anchor = tailItemPicRef.b(), margin = 10.dp
        )
    }
}
