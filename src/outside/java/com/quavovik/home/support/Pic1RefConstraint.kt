package com.quavovik.home.support

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.y_2
import u0.g_2

internal class Pic1RefConstraint(
    private val pic1Ref: f_2
) : (e_2) -> Unit {
    /**
     * Places the click area against pic1Ref, with one anchor offset by g_2.g(17) and the other by
     * g_2.g(14).
     */
    override fun invoke(p1: e_2) {
        e0_2.a_2.a(
            p1.j(),
            pic1Ref.d(),
            g_2.g(17),
            0.0f,
            4,
            null
        )
        y_2.a_2.a(
            p1.f(),
            pic1Ref.a(),
            g_2.g(14),
            0.0f,
            4,
            null
        )
    }
}
