package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * Makes the same e(i()) call as ConstrainTopWithMargin, but links j() to the icon reference.
 */
class ConstrainSearchIcon(
    private val fitmentSearchViewIconRef: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.j().a(fitmentSearchViewIconRef.b(), 6.dp)
        constrainAs.e(constrainAs.i())
    }
}
