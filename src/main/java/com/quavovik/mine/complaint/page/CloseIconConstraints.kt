/*
 * Tells ConstraintLayout where the header's close icon goes. ConstraintLayout calls invoke with
 * the icon's ConstrainScope, which pins the icon to the parent's end edge.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda


import kotlin.Unit

class CloseIconConstraints(
    private val titleRef: ConstrainedLayoutReference
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        invoke(o as ConstrainScope)
        return Unit
    }

    fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(ref.parent.end)
        // Linking both top and bottom to the title's edges centres the icon vertically on the
        // title row.
        ref.top.linkTo(titleRef.top)
        ref.bottom.linkTo(titleRef.bottom)
    }
}
