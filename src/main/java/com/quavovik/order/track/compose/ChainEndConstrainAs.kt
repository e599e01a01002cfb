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
        constrainAs.j().a(constrainAs.i().d(), Dp(16f))
        constrainAs.l().a(constrainAs.i().e(), Dp(20f))
    }
}
