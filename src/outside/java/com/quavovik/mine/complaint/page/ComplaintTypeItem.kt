package com.quavovik.mine.complaint.page

import androidx.compose.foundation.i0_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.material3.d1_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.h1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.f_2
import androidx.compose.ui.graphics.r1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.w_2

import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintTypeBean

import kotlin.jvm.internal.r_2

import kotlin.runtime.z_2

import u0.g_2
import u0.s_2

// Row with a check icon and the type name; tapping it selects the type
class ComplaintTypeItem(
    private val items: List<*>,
    private val selectedTag: h1_2
) : r_2(4), ak.r_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as c_2, (p2 as Number).toInt(), p3 as l_2, (p4 as Number).toInt())
        return z_2.a
    }

    fun invoke(item: c_2, index: Int, composer: l_2, i: Int) {
        var dirty: Int
        // If bits 0 to 3 are unset, the composer is asked about item: 4 means changed, 2 means
        // unchanged.
        if ((i and 0xe) == 0) {
            dirty = i or (if (composer.P(item)) 4 else 2)
        } else {
            dirty = i
        }
        // The same for index in bits 4 to 6: 32 means changed, 16 means unchanged.
        if ((i and 0x70) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skips only when both arguments are known unchanged and the composer permits skipping.
        if ((dirty and 0x2db xor 0x92) != 0 || !composer.j()) {
            if (n_2.I()) {
                n_2.T(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // The index must be within items, and the entry must be a ComplaintTypeBean, or this
            // throws.
            val itemData = items[index] as ComplaintTypeBean
            val modifier = h_2.a_5
            val wrapped = z0_2.w(modifier, null, false, 3, null)
            val horizontalPadding = 20f
            // The click handler gets this bean, the shared selection state and a 500 ms window.
            val clickModifier = f_2.b(
                n0_2.m(
                    wrapped,
                    g_2.g(horizontalPadding),
                    g_2.g(23f),
                    g_2.g(horizontalPadding),
                    0f, 8, null
                ),
                null,
                ComplaintTypeClick(true, null, null, 500, itemData, selectedTag), 1, null
            )
            val verticalAlignment = androidx.compose.ui.b_2.a.i()
            composer.x(693286680)
            // The row measure policy is built before the node is created or reused below.
            val measurePolicy = w0_2.a(d_2.a.f(), verticalAlignment, composer, 48)
            composer.x(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap = composer.p()
            val nodeCompanion = androidx.compose.ui.node.g_2.e0
            val nodeFactory = nodeCompanion.a()
            val skippableUpdate = w_2.c(clickModifier)
            if (composer.k() !is e_2) {
                i_2.c()
            }
            composer.E()
            // On first composition the node is created; on later passes the existing one is
            // reused.
            if (composer.g()) {
                composer.B(nodeFactory)
            } else {
                composer.q()
            }
            val updater = j3_2.a(composer)
            // The measure policy and locals are written on every pass, so changes reach the node.
            j3_2.c(updater, measurePolicy, nodeCompanion.e())
            j3_2.c(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The key hash is written only for a new node or when it changed.
            if (updater.g() || updater.y() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.f(compositeKeyHash, setCompositeKeyHash)
            }
            // Modifier updates are applied after the node's own fields are set.
            skippableUpdate.invoke(g2_2.a(g2_2.b(composer)), composer, 0)
            composer.x(2058660585)
            val rowScope = y0_2.a
            i0_2.a(
                k0.e_2.d(
                    if (getSelectedTypeValue(selectedTag) == itemData) R.mipmap.select_icon
                    else R.mipmap.null_check_icon,
                    composer, 0
                ), "check", z0_2.l(modifier, g_2.g(16f)), null, null, 0f, null,
                composer, 440, 120
            )
            // The type name is read from the bean on each pass.
            val typeName = itemData.getDict_cas_name()
            d1_2.b(
                typeName, n0_2.k(modifier, g_2.g(8f), 0f, 2, null),
                r1_2.d(0xFF666666), s_2.e(15),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3504, 0, 131056
            )
            // These calls close the content group, the node and the two outer groups in reverse
            // order of opening; changing the order breaks composition.
            composer.O()
            composer.s()
            composer.O()
            composer.O()
            if (n_2.I()) {
                n_2.S()
            }
        } else {
            composer.H()
        }
    }
}
