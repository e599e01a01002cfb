package com.quavovik.home.support

import androidx.constraintlayout.compose.ConstrainScope

internal object Pic1ParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Links two anchors of p1 to the matching anchors of p1.parent, with zero margins.
        val parentRef = p1.parent
        p1.start.linkTo(parentRef.start)
        p1.top.linkTo(parentRef.top)
    }
}
