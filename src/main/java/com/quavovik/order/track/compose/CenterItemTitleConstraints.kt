package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The gaps differ: 12.dp from centerItemTitleRef.bottom and 10.dp from centerItemPicRef.end; changing
 * one does not change the other.
 */
@Suppress("FunctionName")
class CenterItemTitleConstraints(
    private val centerItemTitleRef: ConstrainedLayoutReference,
    private val centerItemPicRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = centerItemTitleRef.bottom, margin = 12.dp
        )

        constrainAs.start.linkTo(
            anchor = centerItemPicRef.end, margin = 10.dp
        )
    }
}
