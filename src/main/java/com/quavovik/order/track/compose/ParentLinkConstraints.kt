package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Sets a single link to constrainAs.i().e() with no margin; it sets no other links.
 */
@Suppress("FunctionName")
object ParentLinkConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.l().linkTo(anchor = constrainAs.i().e())
    }
}
