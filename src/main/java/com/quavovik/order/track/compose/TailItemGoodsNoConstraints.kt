/*
 * Places a child 12dp below goodsNoRef's bottom and 10dp after picRef's end, with the same links
 * as HeaderItemGoodsNoConstraints.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TailItemGoodsNoConstraints(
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
