package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * The j() link has no margin. The l() link keeps a 10.dp gap from tailItemLineRef.a().
 */
@Suppress("FunctionName")
class TailItemLineConstraints(private val tailItemLineRef: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.j().linkTo(anchor = constrainAs.i().d())
        constrainAs.l().linkTo(
            anchor = tailItemLineRef.a(), margin = 10.dp
        )
    }
}
