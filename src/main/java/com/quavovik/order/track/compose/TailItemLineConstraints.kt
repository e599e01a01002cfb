package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The start link has no margin. The top link keeps a 10.dp gap from tailItemLineRef.bottom.
 */
@Suppress("FunctionName")
class TailItemLineConstraints(private val tailItemLineRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor = constrainAs.parent.start)
        constrainAs.top.linkTo(
            anchor = tailItemLineRef.bottom, margin = 10.dp
        )
    }
}
