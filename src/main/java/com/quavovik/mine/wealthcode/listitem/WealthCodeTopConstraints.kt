package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top end corner.
 */
internal object WealthCodeTopConstraints : (ConstrainScope) -> Unit {
    /**
     * Only end and top are linked, so the element keeps its measured size.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
