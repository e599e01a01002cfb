package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The gaps differ: 12.dp from tailItemTitleRef.bottom and 10.dp from tailItemPicRef.end; changing one
 * does not change the other.
 */
@Suppress("FunctionName")
class TailItemTitleConstraints(
    private val tailItemTitleRef: ConstrainedLayoutReference,
    private val tailItemPicRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = tailItemTitleRef.bottom, margin = 12.dp
        )

        constrainAs.start.linkTo(
            anchor = tailItemPicRef.end, margin = 10.dp
        )
    }
}
