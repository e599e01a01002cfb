package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * Same two links as the center variant, but the 10.dp gap is to tailItemSizeListRef.a().
 */
@Suppress("FunctionName")
class TailItemSizeConstraints(private val tailItemSizeListRef: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.g().linkTo(anchor = constrainAs.i().b())
        constrainAs.l().linkTo(
            anchor = tailItemSizeListRef.a(), margin = 10.dp
        )
    }
}
