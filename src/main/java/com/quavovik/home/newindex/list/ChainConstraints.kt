/*
 * Constraint block that pins the element's top-end corner to its parent's top and end edges, with
 * no margins.
 */
package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.ConstrainScope

object ChainConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val logo = constrainAs.parent
        constrainAs.end.linkTo(logo.end)
        constrainAs.top.linkTo(logo.top)
    }
}
