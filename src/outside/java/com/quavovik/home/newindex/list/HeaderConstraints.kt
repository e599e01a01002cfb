package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.y_2
import u0.g_2

object HeaderConstraints : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        val orderButton = constrainAs.l()
        val moreButton = constrainAs.i()
        // Both links target moreButton, one with margin 12 and the other with margin 110.
        y_2.a_2.a(orderButton, moreButton.e(), g_2.g(12f), 0f, 4, null)
        e0_2.a_2.a(constrainAs.j(), moreButton.d(), g_2.g(110f), 0f, 4, null)
    }
}
