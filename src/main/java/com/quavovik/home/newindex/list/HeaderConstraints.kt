/*
 * Constraint block that places the element 12 dp below its parent's top and 110 dp in from its
 * parent's start edge.
 */
package com.quavovik.home.newindex.list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object HeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // orderButton and moreButton are the element's own top anchor and its parent; no other
        // elements are involved.
        val orderButton = constrainAs.top
        val moreButton = constrainAs.parent
        orderButton.linkTo(moreButton.top, 12f.dp)
        constrainAs.start.linkTo(moreButton.start, 110f.dp)
    }
}
