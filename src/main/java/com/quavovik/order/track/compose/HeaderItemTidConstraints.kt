/*
 * Places a child flush with the parent's start and 10dp below tidRef's bottom, stacking it under
 * tidRef.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderItemTidConstraints(
    private val tidRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            start.linkTo(parent.start)
            top.linkTo(tidRef.bottom, 10.dp)
        }
    }

}
