package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class Pic5RefConstraint(
    private val pic5Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * One anchor is offset by 38.dp from scope.parent. The other is offset by 135.dp from
     * pic5Ref, not from the parent.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 38.dp)
        scope.top.linkTo(pic5Ref.top, 135.dp)
    }
}
