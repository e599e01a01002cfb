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
        // Only this link goes to goodsNo, with margin 36; the rest go to constrainAs.i() with
        // margins 20, 20 and 0.
        constrainAs.l().linkTo(goodsNo.a(), 36f.dp)
        constrainAs.j().linkTo(constrainAs.i().d(), 20f.dp)
        constrainAs.g().linkTo(constrainAs.i().b(), 20f.dp)
        constrainAs.f().linkTo(constrainAs.i().a())
        constrainAs.r(Dimension.fillToConstraints)
        constrainAs.q(Dimension.fillToConstraints)
    }
}
