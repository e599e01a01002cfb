package com.quavovik.home.newindex.old.page

import ak.a_2
import ak.q_2
import androidx.compose.foundation.o_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.h_2
import androidx.compose.ui.semantics.g_2

class DebouncedClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: g_2?,
    private val time: Int,
    private val onDismiss: a_2<Unit>
) : q_2<h_2, l_2?, Int, h_2> {
    override fun invoke(modifier: h_2, composer: l_2?, changed: Int): h_2 {
        composer!!.x( -430933168)
        if(n_2.I()) {
            n_2.T(
                -430933168,
                changed,
                -1,
                "com.quavovik.common.compose.ext.onClick.<anonymous> (ModifierExt.kt:163)"
            )
        }

        // 记住上次点击时间，首次组合时为 0
        composer.x(-492369756)
        var remembered = composer.y()
        // A new state is stored only while the slot holds the l_2.a.a() value. Later
        // recompositions reuse it, so the last click time survives recomposition.
        if (remembered == l_2.a.a()) {
            // Starting at 0 lets the first click through, since current millis minus time stays
            // far above 0.
            remembered = o2_2.a(0L)
            composer.r(remembered)
        }
        composer.O()
        val lastClickTimeDelegate = remembered as g1_2
        // Accepted clicks run DebouncedOrderNavigation, which dismisses and then opens the order
        // screen.
        val result:h_2=o_2.d(modifier, enabled,onClickLabel,role,
            DebouncedOrderNavigation(time,lastClickTimeDelegate, onDismiss)
            )
        if(n_2.I()) {
            n_2.S()
        }
        composer.O()
        return result
    }
    companion object{
        fun readLastClickTime(property: g1_2): Long = property.b()
        fun writeLastClickTime(mutableState: g1_2, value: Long) { mutableState.r(value) }
    }
}
