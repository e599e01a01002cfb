package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2
import u0.g_2

/**
 * 相对 goodsNo 与父布局的约束，宽高均取约束尺寸。
 */
class GoodsNoRowConstraints(
    private val goodsNo: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Only this link goes to goodsNo, with margin 36; the rest go to constrainAs.i() with
        // margins 20, 20 and 0.
        y_2.a_2.a(constrainAs.l(), goodsNo.a(), g_2.g(36f), 0F, 4, null)
        e0_2.a_2.a(constrainAs.j(), constrainAs.i().d(), g_2.g(20f), 0f, 4, null)
        e0_2.a_2.a(constrainAs.g(), constrainAs.i().b(), g_2.g(20f), 0f, 4, null)
        y_2.a_2.a(constrainAs.f(), constrainAs.i().a(), 0f, 0f, 6, null)
        constrainAs.r(v_2.a_5.a())
        constrainAs.q(v_2.a_5.a())
    }
}
