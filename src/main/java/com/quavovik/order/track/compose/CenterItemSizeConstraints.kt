package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * One link goes to an anchor of constrainAs.parent; the other goes to centerItemSizeListRef.bottom with
 * a 10.dp gap.
 */
@Suppress("FunctionName")
class CenterItemSizeConstraints(private val centerItemSizeListRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
        constrainAs.top.linkTo(
            anchor = centerItemSizeListRef.bottom, margin = 10.dp
        )
    }
}
