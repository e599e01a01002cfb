package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GoodsNoConstraints(
    private val goodsNo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val moreButton = constrainAs.i()
        // One link goes to moreButton and the other to goodsNo, both with zero margin.
        constrainAs.l().linkTo(moreButton.e())
        constrainAs.j().linkTo(goodsNo.b())
    }
}
