package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class HeaderItemPicConstraints(
    private val picRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Both links target picRef: the first with no margin, the second offset 10 dp.
            l().linkTo(picRef.e())
            j().linkTo(picRef.b(), 10.dp)
        }
    }

}
