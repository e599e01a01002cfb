package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class GoodsItemPicConstraints(
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Unlike the header pic constraints, this first link targets i(), not picRef.
            l().linkTo(i().e())
            j().linkTo(picRef.b(), 10.dp)
        }
    }

}
