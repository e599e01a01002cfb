package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * One link goes to an anchor of constrainAs.i(); the other goes to centerItemSizeListRef.a() with
 * a 10.dp gap.
 */
@Suppress("FunctionName")
class CenterItemSizeConstraints(private val centerItemSizeListRef: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.g().linkTo(anchor = constrainAs.i().b())
        constrainAs.l().linkTo(
            anchor = centerItemSizeListRef.a(), margin = 10.dp
        )
    }
}
