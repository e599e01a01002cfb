/*
 * Ties all four edges of a child to two references, picRef's top and start and sizeListRef's
 * bottom and end, bounding it by the area both cover.
 */
package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterItemSizeConstraints2(
    private val picRef: ConstrainedLayoutReference,
    private val sizeListRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // Edges link without margins, so the bounds match the references exactly.
            top.linkTo(picRef.top)
            bottom.linkTo(sizeListRef.bottom)
            start.linkTo(picRef.start)
            end.linkTo(sizeListRef.end)
        }
    }

}
