package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element at the parent's start, below the name.
 */
internal class WealthCodeHdNameConstraints(
    private val hdName: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // No end link, so the width is the element's own measured width.
        constrainAs.top.linkTo(hdName.bottom)
    }
}
