/*
 * Stretches an element between the goods number label's end and the copy button's start, 12dp
 * below the parent's top.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the space between the goods number label and the copy button.
 */
internal class WealthCodeGoodsNoCopyConstraints(
    private val goodsNoLabel: ConstrainedLayoutReference,
    private val copy: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 12.dp)
        constrainAs.start.linkTo(goodsNoLabel.end)
        // The 5dp end margin keeps a gap before the copy button; fill-to-constraints then makes
        // the width exactly the remaining span.
        constrainAs.end.linkTo(copy.start, margin = 5.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
