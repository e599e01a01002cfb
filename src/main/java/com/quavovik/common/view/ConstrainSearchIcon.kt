package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Makes the same e(i()) call as ConstrainTopWithMargin, but links j() to the icon reference.
 */
class ConstrainSearchIcon(
    private val fitmentSearchViewIconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().a(fitmentSearchViewIconRef.b(), 6.dp)
        constrainAs.e(constrainAs.i())
    }
}
