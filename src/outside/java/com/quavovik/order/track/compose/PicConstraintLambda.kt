package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PicConstraintLambda(private val picRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Only one anchor is set: a 12 dp link to picRef.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.l().linkTo(picRef.a(), 12.dp)
    }
}
