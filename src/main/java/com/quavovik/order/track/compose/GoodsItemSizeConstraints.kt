/*
 * Aligns a child's end with the parent's end and places its top 10dp below sizeListRef's bottom.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GoodsItemSizeConstraints(
    private val sizeListRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // Start and bottom stay unlinked, so only these two edges fix the child's position.
            end.linkTo(parent.end)
            top.linkTo(sizeListRef.bottom, 10.dp)
        }
    }

}
