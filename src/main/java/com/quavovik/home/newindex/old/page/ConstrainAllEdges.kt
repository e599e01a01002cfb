/*
 * Pins a ConstraintLayout child's start, top, end and bottom to its parent as one shared singleton
 * block that any constrainAs call can reuse.
 */
package com.quavovik.home.newindex.old.page

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainAllEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
