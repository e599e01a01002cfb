package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The top link has no margin. The start link keeps a 10.dp gap from centerItemPicRef.end.
 */
@Suppress("FunctionName")
class CenterItemPicConstraints(private val centerItemPicRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top)

        constrainAs.start.linkTo(
            anchor = centerItemPicRef.end, margin = 10.dp
        )
    }
}
