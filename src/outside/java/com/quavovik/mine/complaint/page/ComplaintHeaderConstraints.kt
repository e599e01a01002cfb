package com.quavovik.mine.complaint.page

import ak.l_2

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.y_2

import kotlin.jvm.internal.r_2

import kotlin.runtime.z_2

import u0.g_2

object ComplaintHeaderConstraints : r_2(1), l_2 {
    override fun invoke(o: Any?): Any? {
        // The argument must be a constraint scope; any other type throws ClassCastException.
        invoke(o as e_2)
        return z_2.a
    }

    fun invoke(ref: e_2) {
        e0_2.a_2.a(ref.j(), ref.i().d(), 0f, 0f, 6, null)
        e0_2.a_2.a(ref.g(), ref.i().b(), 0f, 0f, 6, null)
        // Only this link has a margin, 14 dp from the parent; the other two sit flush.
        y_2.a_2.a(ref.l(), ref.i().e(), g_2.g(14f), 0f, 4, null)
    }
}
