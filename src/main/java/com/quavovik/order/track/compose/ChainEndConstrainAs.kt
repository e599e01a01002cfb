package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

/** Constraint block that places an element relative to the parent. */
object ChainEndConstrainAs : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    /**
     * An object is enough here because nothing is captured, so one shared instance serves every
     * caller.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, Dp(16f))
        constrainAs.top.linkTo(constrainAs.parent.top, Dp(20f))
    }
}
