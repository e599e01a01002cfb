/*
 * Puts a child 12dp below titleRef's bottom and 10dp past picRef's end, so it lines up to the
 * right of picRef.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderItemTitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val picRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            top.linkTo(titleRef.bottom, 12.dp)
            start.linkTo(picRef.end, 10.dp)
        }
    }

}
