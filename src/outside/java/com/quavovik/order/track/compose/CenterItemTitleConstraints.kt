package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * The gaps differ: 12.dp from centerItemTitleRef.a() and 10.dp from centerItemPicRef.b(); changing
 * one does not change the other.
 */
@Suppress("FunctionName")
class CenterItemTitleConstraints(
    private val centerItemTitleRef: f_2,
    private val centerItemPicRef: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.l().linkTo(
            anchor = centerItemTitleRef.a(), margin = 12.dp
        )

        constrainAs.j().linkTo(
            anchor = centerItemPicRef.b(), margin = 10.dp
        )
    }
}
