package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Sets a single link to constrainAs.parent.top with no margin; it sets no other links.
 */
@Suppress("FunctionName")
object ParentLinkConstraintsTail : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top)
    }
}
