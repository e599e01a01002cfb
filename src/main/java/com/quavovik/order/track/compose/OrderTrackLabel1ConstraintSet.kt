/*
 * Places an element 40 dp below the bottom edge of orderTrackInfoLabel2Ref. Its start edge is
 * aligned with the start edge of orderTrackInfoLabel1Ref, so the vertical and horizontal positions
 * come from two different references.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OrderTrackLabel1ConstraintSet(
    private val orderTrackInfoLabel2Ref: ConstrainedLayoutReference,
    private val orderTrackInfoLabel1Ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(orderTrackInfoLabel2Ref.bottom, 40.dp)
            start.linkTo(orderTrackInfoLabel1Ref.start)
        }
    }
}
