package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class HeaderItemPicStartConstraints(
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // A single 12 dp link, identical to the Center and Tail pic constraints.
            l().linkTo(picRef.a(), 12.dp)
        }
    }

}
