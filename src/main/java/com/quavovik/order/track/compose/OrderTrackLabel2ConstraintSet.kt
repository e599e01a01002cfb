/*
 * Places an element beside orderTrackInfoLabel2Ref, with its top aligned to that reference's top.
 * Its start edge sits 6 dp after the reference's end edge.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OrderTrackLabel2ConstraintSet(
    private val orderTrackInfoLabel2Ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(orderTrackInfoLabel2Ref.top)
            start.linkTo(orderTrackInfoLabel2Ref.end, 6.dp)
        }
    }
}
