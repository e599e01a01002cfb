package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2

/**
 * Stateless; gives the j() link a 12.dp margin.
 */
object ConstrainTopWithMargin : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.j().a(constrainAs.i().d(), 12.dp)
        constrainAs.e(constrainAs.i())
    }
}
