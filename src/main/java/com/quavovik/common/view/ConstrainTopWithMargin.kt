package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless; gives the j() link a 12.dp margin.
 */
object ConstrainTopWithMargin : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().a(constrainAs.i().d(), 12.dp)
        constrainAs.e(constrainAs.i())
    }
}
