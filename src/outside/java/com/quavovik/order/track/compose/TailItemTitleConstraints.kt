package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * The gaps differ: 12.dp from tailItemTitleRef.a() and 10.dp from tailItemPicRef.b(); changing one
 * does not change the other.
 */
@Suppress("FunctionName")
class TailItemTitleConstraints(
    private val tailItemTitleRef: f_2,
    private val tailItemPicRef: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.l().linkTo(
            anchor = tailItemTitleRef.a(), margin = 12.dp
        )

        constrainAs.j().linkTo(
            anchor = tailItemPicRef.b(), margin = 10.dp
        )
    }
}
