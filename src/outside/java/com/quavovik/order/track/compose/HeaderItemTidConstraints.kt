package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class HeaderItemTidConstraints(
    private val tidRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // This first link has no margin; only the tidRef link is offset, by 10 dp.
            j().linkTo(i().d())
            l().linkTo(tidRef.a(), 10.dp)
        }
    }

}
