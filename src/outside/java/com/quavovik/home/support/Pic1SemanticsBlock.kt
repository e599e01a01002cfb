package com.quavovik.home.support

import androidx.compose.ui.semantics.v_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.d0_2

internal class Pic1SemanticsBlock(
    private val measurer: b0_2
) : (v_2) -> Unit {
    /**
     * Passes the remembered measurer, shared with the layout, to d0_2.a.
     */
    override fun invoke(p1: v_2) {
        d0_2.a(p1, measurer)
    }
}
