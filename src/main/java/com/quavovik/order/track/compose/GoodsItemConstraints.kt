package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the goods item to four anchors, two on goodsItemPicRef and two on goodsItemSizeListRef,
 * all with no margin.
 */
@Suppress("FunctionName")
class GoodsItemConstraints(
    private val goodsItemPicRef: ConstrainedLayoutReference,
    private val goodsItemSizeListRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.l().linkTo(anchor = goodsItemPicRef.e())
        constrainAs.f().linkTo(anchor = goodsItemSizeListRef.a())
        constrainAs.j().linkTo(anchor = goodsItemPicRef.d())
        constrainAs.g().linkTo(anchor = goodsItemSizeListRef.b())
    }
}
