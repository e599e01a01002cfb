/*
 * Pins an element's start edge directly to its parent's start edge, with no margin.
 */
package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope

object ChainBottomConstraintSet : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
        }
    }
}
