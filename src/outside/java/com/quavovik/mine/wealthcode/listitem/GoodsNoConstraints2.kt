package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.y_2

/**
 * 相对父容器和 goodsNo 的约束
 */
class GoodsNoConstraints2(private val goodsNo: f_2) : (e_2) -> Unit {
    /**
     * Each call links against the goodsNo passed in at construction, so pass the reference created
     * in the same layout.
     */
    override fun invoke(constrainAs: e_2) {
        constrainAs.apply {
            // 连接父容器
            y_2.a_2.a(l(), i().e(), 0.0f, 0.0f, 6, null)
            // 连接 goodsNo
            e0_2.a_2.a(j(), goodsNo.b(), 0.0f, 0.0f, 6, null)
        }
    }
}
