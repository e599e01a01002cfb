/*
 * Bounds a child by picRef's top and start and sizeListRef's bottom and end, with no margins on
 * any edge.
 */
package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TailItemSizeConstraints2(
    private val picRef: ConstrainedLayoutReference,
    private val sizeListRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            top.linkTo(picRef.top)
            // Horizontal links span from picRef's start to sizeListRef's end.
            bottom.linkTo(sizeListRef.bottom)
            start.linkTo(picRef.start)
            end.linkTo(sizeListRef.end)
        }
    }

}
