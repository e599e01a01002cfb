package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The gaps differ: 12.dp from centerItemTitleRef.a() and 10.dp from centerItemPicRef.b(); changing
 * one does not change the other.
 */
@Suppress("FunctionName")
class CenterItemTitleConstraints(
    private val centerItemTitleRef: ConstrainedLayoutReference,
    private val centerItemPicRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.l().linkTo(
            anchor = centerItemTitleRef.a(), margin = 12.dp
        )

        constrainAs.j().linkTo(
            anchor = centerItemPicRef.b(), margin = 10.dp
        )
    }
}
