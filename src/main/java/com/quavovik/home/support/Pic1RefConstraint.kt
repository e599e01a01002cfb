package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class Pic1RefConstraint(
    private val pic1Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Places the click area against pic1Ref, with one anchor offset by 17.dp and the other by
     * 14.dp.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(pic1Ref.start, 17.dp)
        scope.bottom.linkTo(pic1Ref.bottom, 14.dp)
    }
}
