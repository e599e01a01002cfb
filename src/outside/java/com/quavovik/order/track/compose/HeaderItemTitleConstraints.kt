package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class HeaderItemTitleConstraints(
    private val titleRef: f_2,
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Same 12 dp and 10 dp offsets as the goods-number constraints, but tied to titleRef.
            l().linkTo(titleRef.a(), 12.dp)
            j().linkTo(picRef.b(), 10.dp)
        }
    }

}
