package com.quavovik.mine.complaint.page

import ak.q_2

import androidx.compose.foundation.o_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.h_2
import androidx.compose.ui.semantics.g_2

import kotlin.jvm.internal.r_2

/**
 * 点击事件操作符
 */
class ThrottledClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: g_2?,
    private val time: Int,
    private val onDismiss: ak.a_2
) : r_2(3), q_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as h_2, p2 as l_2, (p3 as Number).toInt())
    }

    /**
     * The last accepted click time lives in a composition slot, so the throttle survives
     * recomposition.
     */
    fun invoke(modifier: h_2, composer: l_2, i: Int): h_2 {
        composer.x(-430933168)
        if (n_2.I()) {
            n_2.T(-430933168, i, -1, "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)")
        }
        composer.x(-492369756)
        // Created once, starting at 0, so the first click passes whenever the clock is past [time]
        // ms.
        var lastClickSlot = composer.y()
        if (lastClickSlot === l_2.a.a()) {
            lastClickSlot = o2_2.a(0L)
            composer.r(lastClickSlot)
        }
        composer.O()
        val lastClickTime = lastClickSlot as g1_2
        val clickable = o_2.d(
            modifier,
            enabled,
            onClickLabel,
            role,
            ThrottledClickAction(time, lastClickTime, onDismiss)
        )
        if (n_2.I()) {
            n_2.S()
        }
        // Closes the group opened at the start, after the trace ends, so groups nest correctly.
        composer.O()
        return clickable
    }
}
