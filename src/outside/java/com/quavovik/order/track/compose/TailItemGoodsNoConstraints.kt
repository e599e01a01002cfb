package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class TailItemGoodsNoConstraints(
    private val goodsNoRef: f_2,
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Matches the Center and Header goods-number constraints: 12 dp and 10 dp offsets.
            l().linkTo(goodsNoRef.a(), 12.dp)
            j().linkTo(picRef.b(), 10.dp)
        }
    }

}
