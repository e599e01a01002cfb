package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object Pic5TopConstraint : (ConstrainScope) -> Unit {
    /**
     * One axis is set by e_2.c against p1.i(). The other is offset by g_2.g(29) from p1.i().
     */
    override fun invoke(p1: ConstrainScope) {
        ConstrainScope.c(p1, p1.i(), 0.0f, 2, null)
        p1.f().linkTo(p1.i().a(), 29.dp)
    }
}
