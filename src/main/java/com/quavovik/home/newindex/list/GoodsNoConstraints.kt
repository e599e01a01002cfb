/*
 * Constraint block that aligns the element's top with its parent's top and starts it right after
 * the end edge of the given goodsNo reference.
 */
package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GoodsNoConstraints(
    private val goodsNo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val moreButton = constrainAs.parent
        constrainAs.top.linkTo(moreButton.top)
        // No margin is given, so the start sits flush against goodsNo's end.
        constrainAs.start.linkTo(goodsNo.end)
    }
}
