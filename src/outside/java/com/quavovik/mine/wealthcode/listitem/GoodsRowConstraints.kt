package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2
import u0.g_2

/**
 * 相对 goodsNo 和父容器的约束
 */
class GoodsRowConstraints(private val goodsNo: f_2) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.apply {
            // 连接 goodsNo，间距 36dp
            y_2.a_2.a(l(), goodsNo.a(), g_2.g(36f), 0.0f, 4, null)
            // 连接父容器，间距 20dp
            e0_2.a_2.a(j(), i().d(), g_2.g(20f), 0.0f, 4, null)
            // 连接父容器，间距 20dp
            e0_2.a_2.a(g(), i().b(), g_2.g(20f), 0.0f, 4, null)
            // 连接父容器
            y_2.a_2.a(f(), i().a(), 0.0f, 0.0f, 6, null)

            // 设置容器宽高
            r(v_2.a_5.a())
            q(v_2.a_5.a())
        }
    }
}
