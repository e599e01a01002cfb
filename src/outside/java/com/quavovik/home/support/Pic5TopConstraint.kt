package com.quavovik.home.support

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.y_2
import u0.g_2

internal object Pic5TopConstraint : (e_2) -> Unit {
    /**
     * One axis is set by e_2.c against p1.i(). The other is offset by g_2.g(29) from p1.i().
     */
    override fun invoke(p1: e_2) {
        e_2.c(p1, p1.i(), 0.0f, 2, null)
        y_2.a_2.a(
            p1.f(),
            p1.i().a(),
            g_2.g(29),
            0.0f,
            4,
            null
        )
    }
}
