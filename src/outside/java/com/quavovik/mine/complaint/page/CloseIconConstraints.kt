package com.quavovik.mine.complaint.page

import ak.l_2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda


import kotlin.runtime.z_2

class CloseIconConstraints(
    private val titleRef: ConstrainedLayoutReference
) : Lambda(1), l_2 {
    override fun invoke(o: Any?): Any? {
        invoke(o as ConstrainScope)
        return z_2.a
    }

    fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(ref.parent.end)
        // Two anchors follow the given title reference, so the icon moves with the title; the
        // first follows the parent.
        ref.top.linkTo(titleRef.top)
        ref.bottom.linkTo(titleRef.bottom)
    }
}
