package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

/** Constraint block that places an element relative to the first label. */
class Label1TopConstrainAs(private val label1Ref: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(label1Ref.start)
        // Only this call passes an extra 6f value, while the start call above uses the one-argument
        // form.
        constrainAs.top.linkTo(label1Ref.bottom, Dp(6f))
    }
}
