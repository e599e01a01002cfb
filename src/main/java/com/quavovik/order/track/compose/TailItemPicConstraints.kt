package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The top link has no margin. The start link keeps a 10.dp gap from tailItemPicRef.end.
 */
@Suppress("FunctionName")
class TailItemPicConstraints(private val tailItemPicRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top)

        constrainAs.start.linkTo(
            anchor = tailItemPicRef.end, margin = 10.dp
        )
    }
}
