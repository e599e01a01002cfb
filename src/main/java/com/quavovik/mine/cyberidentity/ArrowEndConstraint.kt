/*
 * Constraint lambda object that pins a composable's end 15dp inside its parent's end and centers
 * it vertically.
 */
package com.quavovik.mine.cyberidentity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ArrowEndConstraint :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end, 15.dp)
            centerVerticallyTo(parent)
        }
    }
}
