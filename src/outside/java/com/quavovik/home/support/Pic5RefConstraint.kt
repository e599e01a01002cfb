package com.quavovik.home.support

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.y_2
import u0.g_2

internal class Pic5RefConstraint(
    private val pic5Ref: f_2
) : (e_2) -> Unit {
    /**
     * One anchor is offset by g_2.g(38) from p1.i(). The other is offset by g_2.g(135) from
     * pic5Ref, not from the parent.
     */
    override fun invoke(p1: e_2) {
        e0_2.a_2.a(
            p1.j(),
            p1.i().d(),
            g_2.g(38),
            0.0f,
            4,
            null
        )
        y_2.a_2.a(
            p1.l(),
            pic5Ref.e(),
            g_2.g(135),
            0.0f,
            4,
            null
        )
    }
}
