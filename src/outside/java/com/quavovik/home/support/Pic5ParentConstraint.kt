package com.quavovik.home.support

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.y_2

internal object Pic5ParentConstraint : (e_2) -> Unit {
    override fun invoke(p1: e_2) {
        // Links two anchors of p1 to the matching anchors of p1.i(), with zero margins.
        val parentRef = p1.i()
        e0_2.a_2.a(p1.j(), parentRef.d(), 0.0f, 0.0f, 6, null)
        y_2.a_2.a(p1.l(), parentRef.e(), 0.0f, 0.0f, 6, null)
    }
}
