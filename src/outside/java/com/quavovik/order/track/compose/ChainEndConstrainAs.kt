package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda
import u0.g_2

/** Constraint block that places an element relative to the parent. */
object ChainEndConstrainAs : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    /**
     * An object is enough here because nothing is captured, so one shared instance serves every
     * caller.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().a(constrainAs.i().d(), g_2(16f))
        constrainAs.l().a(constrainAs.i().e(), g_2(20f))
    }
}
