/*
 * Constraint block that pins an element's start and top edges to its parent's, placing it in the
 * top-left corner with no margins.
 */
package com.quavovik.home.support

import androidx.constraintlayout.compose.ConstrainScope

internal object Pic7CenterConstraints {

    operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            constrainScope.parent.start
        )
        constrainScope.top.linkTo(
            constrainScope.parent.top
        )
    }
}
