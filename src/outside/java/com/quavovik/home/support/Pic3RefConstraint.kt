package com.quavovik.home.support

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.y_2
import u0.g_2

internal class Pic3RefConstraint(
    private val pic3Ref: f_2
) : (e_2) -> Unit {
    /**
     * One axis is set by e_2.c against p1.i(). The other is offset by g_2.g(20) from pic3Ref.
     */
    override fun invoke(p1: e_2) {
        e_2.c(p1, p1.i(), 0.0f, 2, null)
        y_2.a_2.a(
            p1.f(),
            pic3Ref.a(),
            g_2.g(20),
            0.0f,
            4,
            null
        )
    }
}
