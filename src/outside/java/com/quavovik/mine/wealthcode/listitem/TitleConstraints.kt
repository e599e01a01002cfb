package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.y_2

/**
 * 与父容器对齐的约束
 */
object TitleConstraints : (e_2) -> Unit {
    /**
     * This is a stateless object: every title shares this one instance and uses only parent links.
     */
    override fun invoke(constrainAs: e_2) {
        constrainAs.apply {
            // 连接父容器
            e0_2.a_2.a(g(), i().b(), 0.0f, 0.0f, 6, null)

            // 连接父容器
            y_2.a_2.a(l(), i().e(), 0.0f, 0.0f, 6, null)
        }
    }
}
