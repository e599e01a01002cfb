package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GoodsItemPicConstraints(
    private val picRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // Unlike the header pic constraints, this first link targets parent, not picRef.
            top.linkTo(parent.top)
            start.linkTo(picRef.end, 10.dp)
        }
    }

}
