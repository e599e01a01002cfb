package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Same two links as the center variant, but the 10.dp gap is to tailItemSizeListRef.bottom.
 */
@Suppress("FunctionName")
class TailItemSizeConstraints(private val tailItemSizeListRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
        constrainAs.top.linkTo(
            anchor = tailItemSizeListRef.bottom, margin = 10.dp
        )
    }
}
