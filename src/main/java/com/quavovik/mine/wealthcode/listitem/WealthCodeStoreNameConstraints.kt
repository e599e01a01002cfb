package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element at the parent's start, below the store name.
 */
internal class WealthCodeStoreNameConstraints(
    private val storeName: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Top meets the store name's bottom with no margin, so the two sit flush.
        constrainAs.top.linkTo(storeName.bottom)
    }
}
