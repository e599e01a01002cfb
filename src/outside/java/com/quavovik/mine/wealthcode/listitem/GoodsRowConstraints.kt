/*
 * Supplies constraints that place an element 36dp past goodsNo's bottom anchor and tie three more
 * anchors to anchors from i(), two of them with 20dp margins.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 相对 goodsNo 和父容器的约束
 */
class GoodsRowConstraints(private val goodsNo: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // 连接 goodsNo，间距 36dp
            l().linkTo(goodsNo.bottom, 36f.dp)
            // 连接父容器，间距 20dp
            j().linkTo(i().d(), 20f.dp)
            // 连接父容器，间距 20dp
            g().linkTo(i().b(), 20f.dp)
            // 连接父容器
            f().linkTo(i().a())

            // 设置容器宽高
            r(Dimension.fillToConstraints)
            // fillToConstraints on both dimensions makes the element's size follow the space
            // between its linked anchors rather than its content.
            q(Dimension.fillToConstraints)
        }
    }
}
