/*
 * Pins a ConstraintLayout child's start and top edges to its parent's, placing it in the parent's
 * top-start corner.
 */
package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
