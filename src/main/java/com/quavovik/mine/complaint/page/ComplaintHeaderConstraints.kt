/*
 * Places the header title. Linking start and end to the parent centres the title horizontally, and
 * it sits 14 dp below the parent's top. ComplaintTitleBar passes this shared object to
 * constrainAs.
 */
package com.quavovik.mine.complaint.page

import kotlin.Function1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda


import kotlin.Unit


object ComplaintHeaderConstraints : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        invoke(o as ConstrainScope)
        return Unit
    }

    fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top, 14f.dp)
    }
}
