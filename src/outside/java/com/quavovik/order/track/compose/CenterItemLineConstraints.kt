package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * The j() link has no margin. The l() link keeps a 10.dp gap from centerItemLineRef.a().
 */
@Suppress("FunctionName")
class CenterItemLineConstraints(private val centerItemLineRef: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.j().linkTo(anchor = constrainAs.i().d())
        constrainAs.l().linkTo(
            anchor = centerItemLineRef.a(), margin = 10.dp
        )
    }
}
