/*
 * Constraint block for Compose ConstraintLayout that places the element 10.dp below the bottom of
 * the given reference and centres it horizontally in the parent.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowTitle(
    private val fitmentCubeLeftItemTitleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(fitmentCubeLeftItemTitleRef.bottom, 10.dp)
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}
