/*
 * A stateless singleton constraint block that links two of the element's anchors to anchors from
 * i(), with no margins.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 与父容器对齐的约束
 */
object TitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // 连接父容器
            g().linkTo(i().b())

            // 连接父容器
            l().linkTo(i().e())
        }
    }
}
