package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless; gives the start link a 12.dp margin.
 */
object ConstrainStartWithMargin : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 12.dp)
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}
