/*
 * Places an element 6 dp after the end edge of orderTrackInfoLabel3Ref and aligns its top with
 * that reference's top, so the two sit side by side.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OrderTrackLabel3ConstraintSet(
    private val orderTrackInfoLabel3Ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(orderTrackInfoLabel3Ref.top)
            start.linkTo(orderTrackInfoLabel3Ref.end, 6.dp)
        }
    }
}
