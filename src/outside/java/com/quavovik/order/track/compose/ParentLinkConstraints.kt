package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.e_2

/**
 * Sets a single link to constrainAs.i().e() with no margin; it sets no other links.
 */
@Suppress("FunctionName")
object ParentLinkConstraints : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.l().linkTo(anchor = constrainAs.i().e())
    }
}
