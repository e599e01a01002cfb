package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class CenterItemPicConstraints2(
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // One link only, offset 12 dp, same as the Tail and Header pic-start variants.
            l().linkTo(picRef.a(), 12.dp)
        }
    }

}
