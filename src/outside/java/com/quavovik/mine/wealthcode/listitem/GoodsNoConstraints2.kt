/*
 * Supplies constraints for one element: the l() anchor links to i().e(), and the j() anchor links
 * to goodsNo's end, so the element's position depends on goodsNo.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 相对父容器和 goodsNo 的约束
 */
class GoodsNoConstraints2(private val goodsNo: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // 连接父容器
            l().linkTo(i().e())
            // 连接 goodsNo
            j().linkTo(goodsNo.end)
        }
    }
}
