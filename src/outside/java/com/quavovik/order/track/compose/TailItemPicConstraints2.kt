package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class TailItemPicConstraints2(
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Identical to CenterItemPicConstraints2; editing the 12 dp here alone makes them
            // differ.
            l().linkTo(picRef.a(), 12.dp)
        }
    }

}
