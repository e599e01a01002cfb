package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * The l() link has no margin. The j() link keeps a 10.dp gap from centerItemPicRef.b().
 */
@Suppress("FunctionName")
class CenterItemPicConstraints(private val centerItemPicRef: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.l().linkTo(anchor = constrainAs.i().e())

        constrainAs.j().linkTo(
            anchor = centerItemPicRef.b(), margin = 10.dp
        )
    }
}
