package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class GoodsItemSizeConstraints(
    private val sizeListRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Only the sizeListRef link has a margin (10 dp); the first link uses none.
            g().linkTo(i().b())
            l().linkTo(sizeListRef.a(), 10.dp)
        }
    }

}
