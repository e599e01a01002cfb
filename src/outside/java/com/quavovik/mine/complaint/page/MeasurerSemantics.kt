package com.quavovik.mine.complaint.page

import ak.l_2

import androidx.compose.ui.semantics.v_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.d0_2

import kotlin.jvm.internal.r_2

import kotlin.runtime.z_2

class MeasurerSemantics(
    private val measurer: b0_2
) : r_2(1), l_2 {
    override fun invoke(o: Any?): Any? {
        invoke(o as v_2)
        return z_2.a
    }

    fun invoke(semantics: v_2) {
        // Passes the same measurer instance that the layout measures with, so both share its
        // state.
        d0_2.a(semantics, measurer)
    }
}
