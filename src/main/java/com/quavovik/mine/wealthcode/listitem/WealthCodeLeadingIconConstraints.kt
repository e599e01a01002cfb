/*
 * Positions an element 12dp below the parent's top and 110dp from its start, with no end or bottom
 * constraint.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object WealthCodeLeadingIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 12.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 110.dp)
    }
}
