package com.quavovik.mine.complaint.page

import ak.q_2

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.h1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.w2_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.e0_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.semantics.m_2
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.j_2

import kotlin.jvm.internal.r_2

import kotlin.runtime.z_2

import u0.g_2

/**
 * Header item of the sheet: a constraint layout holding the title text and a throttled close icon
 * that calls onDismiss.
 */
class ComplaintSheetHeader(
    private val title: String,
    private val dirty: Int,
    private val onDismiss: ak.a_2
) : r_2(3), q_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c_2, p2 as l_2, (p3 as Number).toInt())
        return z_2.a
    }

    fun invoke(item: c_2, composer: l_2, i: Int) {
        // Skips only when (i and 0x51) xor 0x10 is zero and the composer permits skipping.
        if ((i and 0x51 xor 0x10) != 0 || !composer.j()) {
            if (n_2.I()) {
                n_2.T(
                    858684676, i, -1,
                    "com.quavovik.mine.complaint.page.ComplaintBottomSheet.<anonymous>.<anonymous> (MineComplaintPage.kt:160)"
                )
            }
            val modifier = n0_2.m(
                z0_2.s(z0_2.h(n0_2.k(h_2.a_5, g_2.g(18f), 0f, 2, null), 0f, 1, null), null, false, 3, null),
                0f, 0f, 0f, g_2.g(5f), 7, null
            )
            composer.x(-270267587)
            composer.x(-3687241)
            // Measurer, scope and remeasure state are each created once and kept in slots;
            // recreating them every pass would lose layout state.
            var measurerSlot = composer.y()
            val composerCompanion = l_2.a
            if (measurerSlot === composerCompanion.a()) {
                measurerSlot = b0_2()
                composer.r(measurerSlot)
            }
            composer.O()
            val measurer = measurerSlot as b0_2
            composer.x(-3687241)
            var scopeSlot = composer.y()
            if (scopeSlot === composerCompanion.a()) {
                scopeSlot = androidx.constraintlayout.compose.l_2()
                composer.r(scopeSlot)
            }
            composer.O()
            val scope = scopeSlot as androidx.constraintlayout.compose.l_2
            composer.x(-3687241)
            var remeasureSlot = composer.y()
            if (remeasureSlot === composerCompanion.a()) {
                // Mutable state starting at false, handed to the measure call below.
                remeasureSlot = w2_2.j(false, null, 2, null)
                composer.r(remeasureSlot)
            }
            composer.O()
            // Returns the measure policy and the callback the title bar calls when helpers change.
            val measureResult = j_2.h(257, scope, remeasureSlot as h1_2, measurer, composer, 4544)
            val measurePolicy = measureResult.component1() as e0_2
            val onHelpersChanged = measureResult.component2() as ak.a_2
            w_2.a(
                m_2.d(modifier, false, MeasurerSemantics(measurer), 1, null),
                androidx.compose.runtime.internal.c_2.b(
                    composer, -819894182, true,
                    ComplaintTitleBar(
                        scope, 6, onHelpersChanged,
                        title, dirty, onDismiss
                    )
                ),
                measurePolicy,
                composer, 48, 0
            )
            // Ends the outer group before tracing stops; groups must close in reverse order of
            // opening.
            composer.O()
            if (n_2.I()) {
                n_2.S()
            }
        } else {
            composer.H()
        }
    }
}
