/*
 * Constrains a composable to sit 12 dp below the goods-number reference and 10 dp after the
 * picture's end, for use wherever a ConstrainScope block is expected.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GoodsNoConstraintLambda(
    private val goodsNoRef: ConstrainedLayoutReference,
    private val picRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(goodsNoRef.bottom, 12.dp)
        scope.start.linkTo(picRef.end, 10.dp)
    }

}
