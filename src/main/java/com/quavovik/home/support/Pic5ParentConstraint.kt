package com.quavovik.home.support

import androidx.constraintlayout.compose.ConstrainScope

internal object Pic5ParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Links two anchors of p1 to the matching anchors of p1.i(), with zero margins.
        val parentRef = p1.i()
        p1.j().linkTo(parentRef.d())
        p1.l().linkTo(parentRef.e())
    }
}
