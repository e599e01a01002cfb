/*
 * Pins a child to the parent's top-start corner without margins, as one shared stateless object.
 */
package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope

object GoodsItemEdgeConstraints : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }

}
