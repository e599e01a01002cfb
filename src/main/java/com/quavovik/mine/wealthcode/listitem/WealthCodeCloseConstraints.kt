package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element at the top, just before the close button.
 */
internal class WealthCodeCloseConstraints(
    private val close: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 12.dp)
        // Held by its end edge 10dp before the close button, so wider content grows toward the
        // start.
        constrainAs.end.linkTo(close.start, margin = 10.dp)
    }
}
