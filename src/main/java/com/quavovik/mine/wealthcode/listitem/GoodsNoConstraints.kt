/*
 * Constrains an element to take all space from 36dp under the goods number reference down to the
 * parent's bottom, across its full width.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the parent below the goods number.
 */
internal class GoodsNoConstraints(
    private val goodsNo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(goodsNo.bottom, margin = 36.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Fill-to-constraints makes width and height stretch between the linked edges instead of
        // wrapping content.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
