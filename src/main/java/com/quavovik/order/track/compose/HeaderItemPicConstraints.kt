/*
 * Top-aligns a child with picRef and starts it 10dp after picRef's end, so the child sits beside
 * picRef.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderItemPicConstraints(
    private val picRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // No margin on top, so both tops line up exactly.
            top.linkTo(picRef.top)
            start.linkTo(picRef.end, 10.dp)
        }
    }

}
