/*
 * Pins a constrained element to its parent's start and top edges, for use as a constrainAs block.
 */
package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAsBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
