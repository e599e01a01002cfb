/*
 * Stretches an element across the gap from the parent's start to the category label's start,
 * aligned to the parent's top.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the space between the parent's start and the category label.
 */
internal class WealthCodeCateLabelConstraints(
    private val cateLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(cateLabel.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // The width then equals that gap, so a wider label leaves less room; height is not set
        // here.
        constrainAs.width = Dimension.fillToConstraints
    }
}
