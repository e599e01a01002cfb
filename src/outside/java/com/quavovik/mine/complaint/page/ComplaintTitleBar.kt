package com.quavovik.mine.complaint.page

import ak.p_2

import androidx.compose.material3.d1_2
import androidx.compose.ui.graphics.r1_2
import androidx.compose.ui.h_2
import androidx.constraintlayout.compose.l_2

import com.quavovik.mine.R

import app.compose.e_2

import kotlin.jvm.internal.r_2

import kotlin.runtime.z_2

import u0.s_2

class ComplaintTitleBar(
    private val scope: l_2,
    private val changed: Int,
    private val onHelpersChanged: ak.a_2,
    private val title: String,
    private val dirty: Int,
    private val onDismiss: ak.a_2
) : r_2(2), p_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as androidx.compose.runtime.l_2, (o1 as Number).toInt())
        return z_2.a
    }

    fun invoke(composer: androidx.compose.runtime.l_2, i: Int) {
        // Skips only when (i and 11) xor 2 is zero and the composer permits skipping; otherwise it
        // composes again.
        if ((i and 11 xor 2) != 0 || !composer.j()) {
            // Snapshot of the helpers hash, compared after the children are emitted.
            val helpersHash = scope.b()
            scope.d()
            val refs = scope.g()
            val titleRef = refs.a()
            val closeRef = refs.c()
            val modifier = h_2.a_5
            d1_2.b(
                title, scope.e(modifier, titleRef, ComplaintHeaderConstraints),
                r1_2.d(0xFF333333), s_2.e(16),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, dirty and 0xe or 0xd80, 0, 131056
            )
            val closePainter = e_2.d(R.mipmap.black_close, composer, 0)
            // Close-icon constraints are remembered per title reference
            composer.x(1157296644)
            val titleChanged = composer.P(titleRef)
            var closeConstraints = composer.y()
            // Also builds on first composition, while the slot still holds the empty marker.
            if (titleChanged || closeConstraints === androidx.compose.runtime.l_2.a.a()) {
                closeConstraints = CloseIconConstraints(titleRef)
                composer.r(closeConstraints)
            }
            composer.O()
            androidx.compose.material3.z_2.a(
                closePainter,
                "Close",
                androidx.compose.ui.f_2.b(
                    scope.e(modifier, closeRef, closeConstraints as ak.l_2),
                    null, ThrottledClickModifier(true, null, null, 500, onDismiss), 1, null
                ), 0L, composer, 56, 8
            )
            // Children changed the helpers during this pass, so the measure result's callback is
            // told.
            if (scope.b() != helpersHash) {
                onHelpersChanged.invoke()
            }
        } else {
            // Nothing changed, so the previous output is reused.
            composer.H()
        }
    }
}
