package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.y_2

object ChainConstraints : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        val logo = constrainAs.i()
        // Both links target logo, each with zero margin.
        e0_2.a_2.a(constrainAs.g(), logo.b(), 0f, 0f, 6, null)
        y_2.a_2.a(constrainAs.l(), logo.e(), 0f, 0f, 6, null)
    }
}
