/*
 * Constraint block that places an element 38dp from the parent's start and 135dp below the given
 * reference's top. These are the same offsets the guide pages use for their activation box.
 */
package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class Pic7Constraints(private val ref: ConstrainedLayoutReference) {

    operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            constrainScope.parent.start,
            margin = 38.dp
        )
        // For example, a reference whose top is at 0dp puts this element's top at 135dp.
        constrainScope.top.linkTo(
            ref.top,
            margin = 135.dp
        )
    }
}
