package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.y_2

class GoodsNoConstraints(
    private val goodsNo: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        val moreButton = constrainAs.i()
        // One link goes to moreButton and the other to goodsNo, both with zero margin.
        y_2.a_2.a(constrainAs.l(), moreButton.e(), 0f, 0f, 6, null)
        e0_2.a_2.a(constrainAs.j(), goodsNo.b(), 0F, 0F, 6, null)
    }
}
