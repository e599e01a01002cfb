package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * One link goes to an anchor of constrainAs.i(); the other goes to centerItemSizeListRef.a() with
 * a 10.dp gap.
 */
@Suppress("FunctionName")
class CenterItemSizeConstraints(private val centerItemSizeListRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.g().linkTo(anchor = constrainAs.i().b())
        constrainAs.l().linkTo(
            anchor = centerItemSizeListRef.a(), margin = 10.dp
        )
    }
}
