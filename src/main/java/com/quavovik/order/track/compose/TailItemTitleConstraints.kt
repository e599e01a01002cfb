package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The gaps differ: 12.dp from tailItemTitleRef.a() and 10.dp from tailItemPicRef.b(); changing one
 * does not change the other.
 */
@Suppress("FunctionName")
class TailItemTitleConstraints(
    private val tailItemTitleRef: ConstrainedLayoutReference,
    private val tailItemPicRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.l().linkTo(
            anchor = tailItemTitleRef.a(), margin = 12.dp
        )

        constrainAs.j().linkTo(
            anchor = tailItemPicRef.b(), margin = 10.dp
        )
    }
}
