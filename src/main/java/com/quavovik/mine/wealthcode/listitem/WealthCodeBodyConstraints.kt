/*
 * Places an element 12dp in from the parent's end and 15dp below its top, setting no width or
 * height.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object WealthCodeBodyConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 12.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 15.dp)
    }
}
