package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Same two links as the center variant, but the 10.dp gap is to tailItemSizeListRef.a().
 */
@Suppress("FunctionName")
class TailItemSizeConstraints(private val tailItemSizeListRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.g().linkTo(anchor = constrainAs.i().b())
        constrainAs.l().linkTo(
            anchor = tailItemSizeListRef.a(), margin = 10.dp
        )
    }
}
