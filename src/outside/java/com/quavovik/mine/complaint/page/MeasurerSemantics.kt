package com.quavovik.mine.complaint.page

import ak.l_2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda


import kotlin.runtime.z_2

class MeasurerSemantics(
    private val measurer: Measurer
) : Lambda(1), l_2 {
    override fun invoke(o: Any?): Any? {
        invoke(o as SemanticsPropertyReceiver)
        return z_2.a
    }

    fun invoke(semantics: SemanticsPropertyReceiver) {
        // Passes the same measurer instance that the layout measures with, so both share its
        // state.
        semantics.designInfoProvider = measurer
    }
}
