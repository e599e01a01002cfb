package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

/** Constraint block that places an element after the first label and relative to the parent. */
class Label1EndConstrainAs(private val label1Ref: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // The two calls use different sources: label1Ref here with 40f, and the scope's own parent
        // below with 35f.
        constrainAs.start.linkTo(label1Ref.end, Dp(40f))
        constrainAs.top.linkTo(constrainAs.parent.top, Dp(35f))
    }
}
