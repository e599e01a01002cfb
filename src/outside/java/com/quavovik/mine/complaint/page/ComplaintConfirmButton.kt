package com.quavovik.mine.complaint.page

import ak.l_2
import ak.q_2

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.h1_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.f1_2
import androidx.compose.ui.graphics.p1_2
import androidx.compose.ui.h_2

import com.quavovik.common.compose.common.CommonsKt
import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintTypeBean

import app.compose.g_2

import kotlin.jvm.internal.r_2

import kotlin.runtime.z_2

/**
 * Bottom confirm button; on tap, the current selection is looked up in list and the result goes to
 * onConfirm.
 */
class ComplaintConfirmButton(
    private val onConfirm: l_2,
    private val list: List<ComplaintTypeBean>,
    private val selectedTag: h1_2
) : r_2(3), q_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
        return z_2.a
    }

    fun invoke(item: c_2, composer: androidx.compose.runtime.l_2, i: Int) {
        // Skips only when (i and 0x51) xor 0x10 is zero and the composer permits skipping.
        if ((i and 0x51 xor 0x10) != 0 || !composer.j()) {
            if (n_2.I()) {
                n_2.T(
                    1965385261, i, -1,
                    "com.quavovik.mine.complaint.page.ComplaintBottomSheet.<anonymous>.<anonymous> (MineComplaintPage.kt:221)"
                )
            }
            // The label is read from resources, so it follows the current locale.
            val label = g_2.a(R.string.mine_complaint_label15, composer, 0)
            val colorWhite = p1_2.b.g()
            val colorPrimary = R.color.colorPrimary
            // Gradient from the primary color to the same color at 0.8 alpha, read twice from the
            // same resource.
            val gradient = f1_2.a_2.b(
                f1_2.b,
                kotlin.collections.q_2.p(
                    p1_2.h(k0.b_2.a(colorPrimary, composer, 0)),
                    p1_2.h(
                        p1_2.p(
                            k0.b_2.a(colorPrimary, composer, 0),
                            0.8f,
                            0f, 0f, 0f, 14, null
                        )
                    )
                ),
                0f, 0f, 0, 14, null
            )
            // Corner radius of 22 dp.
            val shape = q.g_2.c(u0.g_2.g(22f))
            val modifier = h_2.a_5
            val fillWidth = z0_2.h(modifier, 0f, 1, null)
            val topPadding = u0.g_2.g(33f)
            val horizontalPadding = 10f
            // Outer padding of 10 dp on both sides, 33 dp on top and 48 dp last; the inner
            // modifier adds 11 dp on one axis.
            CommonsKt.gradientButton(
                label, colorWhite, gradient, shape,
                n0_2.l(
                    fillWidth, u0.g_2.g(horizontalPadding), topPadding,
                    u0.g_2.g(horizontalPadding), u0.g_2.g(48f)
                ),
                n0_2.k(modifier, 0f, u0.g_2.g(11f), 1, null),
                ComplaintConfirmAction(onConfirm, list, selectedTag),
                composer, 196656, 0
            )
            if (n_2.I()) {
                n_2.S()
            }
        } else {
            composer.H()
        }
    }
}
