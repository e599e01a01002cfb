package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class HeaderItemGoodsNoConstraints(
    private val goodsNoRef: f_2,
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Same links and margins as the Center and Tail goods-number constraints.
            l().linkTo(goodsNoRef.a(), 12.dp)
            j().linkTo(picRef.b(), 10.dp)
        }
    }

}
