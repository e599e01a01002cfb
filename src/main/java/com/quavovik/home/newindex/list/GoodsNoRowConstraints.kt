package com.quavovik.home.newindex.list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 相对 goodsNo 与父布局的约束，宽高均取约束尺寸。
 */
class GoodsNoRowConstraints(
    private val goodsNo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only this link goes to goodsNo, with margin 36; the rest go to constrainAs.parent with
        // margins 20, 20 and 0.
        constrainAs.top.linkTo(goodsNo.bottom, 36f.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20f.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 20f.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
