package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

/** Constraint block that places an element next to the sended info reference. */
class SendedInfoConstrainAs(private val sendedRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {

    /**
     * Holds only sendedRef, so every call reapplies the same two constraints to whichever scope it
     * receives.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(sendedRef.end, Dp(2f))
        constrainAs.bottom.linkTo(sendedRef.bottom)
    }
}
