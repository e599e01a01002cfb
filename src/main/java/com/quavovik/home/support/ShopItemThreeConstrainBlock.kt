/*
 * Constraint block that pins an element's start and top to its parent's start and top.
 */
package com.quavovik.home.support

import androidx.constraintlayout.compose.ConstrainScope

object ShopItemThreeConstrainBlock : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
