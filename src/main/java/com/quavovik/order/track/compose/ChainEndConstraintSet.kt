/*
 * Attaches an element's start edge to its parent's start edge with zero margin.
 */
package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope

object ChainEndConstraintSet : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
        }
    }
}
