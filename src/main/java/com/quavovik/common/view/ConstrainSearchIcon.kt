package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Makes the same centerVerticallyTo(parent) call as ConstrainStartWithMargin, but links start to the icon reference.
 */
class ConstrainSearchIcon(
    private val fitmentSearchViewIconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(fitmentSearchViewIconRef.end, 6.dp)
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}
