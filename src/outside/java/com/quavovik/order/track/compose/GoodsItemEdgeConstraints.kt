package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.e_2

object GoodsItemEdgeConstraints : (e_2) -> Unit {

    /**
     * Takes no references, so a single shared instance can serve every item.
     */
    override fun invoke(p1: e_2) {
        p1.apply {
            j().linkTo(i().d())
            l().linkTo(i().e())
        }
    }

}
