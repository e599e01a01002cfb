package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The start link has no margin. The top link keeps a 10.dp gap from centerItemLineRef.bottom.
 */
@Suppress("FunctionName")
class CenterItemLineConstraints(private val centerItemLineRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor = constrainAs.parent.start)
        constrainAs.top.linkTo(
            anchor = centerItemLineRef.bottom, margin = 10.dp
        )
    }
}
