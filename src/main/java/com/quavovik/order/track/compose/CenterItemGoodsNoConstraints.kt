/*
 * Positions a ConstraintLayout child when invoked with its ConstrainScope: top 12dp below
 * goodsNoRef's bottom, start 10dp past picRef's end, so it sits right of picRef.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterItemGoodsNoConstraints(
    private val goodsNoRef: ConstrainedLayoutReference,
    private val picRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            top.linkTo(goodsNoRef.bottom, 12.dp)
            start.linkTo(picRef.end, 10.dp)
        }
    }

}
