package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

/** Constraint block that places an element next to the total reference. */
class TotalConstrainAs(private val totalRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {

    /**
     * This matches SendedInfoConstrainAs except for the reference, so a change to one does not
     * reach the other.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(totalRef.end, Dp(2f))
        constrainAs.bottom.linkTo(totalRef.bottom)
    }
}
