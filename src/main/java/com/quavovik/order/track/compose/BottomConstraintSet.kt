/*
 * Constrains an element to sit 38 dp in from its parent's end edge and centered vertically within
 * the parent.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomConstraintSet : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end, 38.dp)
            centerVerticallyTo(parent)
        }
    }
}
