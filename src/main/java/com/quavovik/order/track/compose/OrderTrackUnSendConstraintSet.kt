/*
 * Places an element 2 dp below the bottom edge of orderTrackInfoUnSendRef, with its end edge
 * aligned to the reference's end edge, so the two are right-aligned.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OrderTrackUnSendConstraintSet(
    private val orderTrackInfoUnSendRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(orderTrackInfoUnSendRef.bottom, 2.dp)
            end.linkTo(orderTrackInfoUnSendRef.end)
        }
    }
}
