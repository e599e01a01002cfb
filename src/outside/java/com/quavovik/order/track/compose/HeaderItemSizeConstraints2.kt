package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderItemSizeConstraints2(
    private val picRef: ConstrainedLayoutReference,
    private val sizeListRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // Same four links as the Center and Tail size variants: picRef and sizeListRef, no
            // margins.
            l().linkTo(picRef.top)
            f().linkTo(sizeListRef.bottom)
            j().linkTo(picRef.start)
            g().linkTo(sizeListRef.end)
        }
    }

}
