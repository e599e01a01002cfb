package com.quavovik.home.support

import androidx.constraintlayout.compose.ConstrainScope

internal object Pic5ParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Links two anchors of scope to the matching anchors of scope.parent, with zero margins.
        val parentRef = scope.parent
        scope.start.linkTo(parentRef.start)
        scope.top.linkTo(parentRef.top)
    }
}
