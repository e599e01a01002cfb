package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class HeaderItemSizeConstraints2(
    private val picRef: f_2,
    private val sizeListRef: f_2
) : (e_2) -> Unit {

    override fun invoke(p1: e_2) {
        p1.apply {
            // Same four links as the Center and Tail size variants: picRef and sizeListRef, no
            // margins.
            l().linkTo(picRef.e())
            f().linkTo(sizeListRef.a())
            j().linkTo(picRef.d())
            g().linkTo(sizeListRef.b())
        }
    }

}
