package com.quavovik.mine.complaint.page

import ak.l_2

import androidx.constraintlayout.compose.e0_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.y_2

import kotlin.jvm.internal.r_2

import kotlin.runtime.z_2

class CloseIconConstraints(
    private val titleRef: f_2
) : r_2(1), l_2 {
    override fun invoke(o: Any?): Any? {
        invoke(o as e_2)
        return z_2.a
    }

    fun invoke(ref: e_2) {
        e0_2.a_2.a(ref.g(), ref.i().b(), 0f, 0f, 6, null)
        // Two anchors follow the given title reference, so the icon moves with the title; the
        // first follows the parent.
        y_2.a_2.a(ref.l(), titleRef.e(), 0f, 0f, 6, null)
        y_2.a_2.a(ref.f(), titleRef.a(), 0f, 0f, 6, null)
    }
}
