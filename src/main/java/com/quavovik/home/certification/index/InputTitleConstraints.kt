/*
 * Constraint block placing a child from 15dp past the parent start up to the start of the given
 * input title, aligned to the parent top.
 */
package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class InputTitleConstraints(
    private val certInputItemTitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p: ConstrainScope) {
        with(p) {
            end.linkTo(certInputItemTitleRef.start)
            start.linkTo(parent.start, margin = 15.dp)
            top.linkTo(parent.top)
            // Width fills that gap.
            width = Dimension.fillToConstraints
        }
    }
}
