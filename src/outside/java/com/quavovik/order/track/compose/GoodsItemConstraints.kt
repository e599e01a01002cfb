package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * Links the goods item to four anchors, two on goodsItemPicRef and two on goodsItemSizeListRef,
 * all with no margin.
 */
@Suppress("FunctionName")
class GoodsItemConstraints(
    private val goodsItemPicRef: f_2,
    private val goodsItemSizeListRef: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.l().linkTo(anchor = goodsItemPicRef.e())
        constrainAs.f().linkTo(anchor = goodsItemSizeListRef.a())
        constrainAs.j().linkTo(anchor = goodsItemPicRef.d())
        constrainAs.g().linkTo(anchor = goodsItemSizeListRef.b())
    }
}
