/*
 * Constraint object that places a composable 15dp from its parent's start edge and centers it
 * vertically.
 */
package com.quavovik.mine.cyberidentity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object LabelEndConstraint :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start, margin = 15.dp)
            centerVerticallyTo(parent)
        }
    }
}
