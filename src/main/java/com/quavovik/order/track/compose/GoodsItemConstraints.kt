/*
 * Pins a view between two references with no margins: its top and start follow goodsItemPicRef,
 * and its bottom and end follow goodsItemSizeListRef.
 */
package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionName")
class GoodsItemConstraints(
    private val goodsItemPicRef: ConstrainedLayoutReference,
    private val goodsItemSizeListRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Each call adds the same four links to the given scope and keeps no state between calls.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = goodsItemPicRef.top)
        constrainAs.bottom.linkTo(anchor = goodsItemSizeListRef.bottom)
        constrainAs.start.linkTo(anchor = goodsItemPicRef.start)
        constrainAs.end.linkTo(anchor = goodsItemSizeListRef.end)
    }
}
