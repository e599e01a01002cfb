package com.quavovik.home.certification.detail

import androidx.compose.ui.graphics.h4_2
import androidx.compose.ui.graphics.r1_2

    object DrawDashedBorder : (a0.e_2) -> Unit {
        override fun invoke(drawScope: a0.e_2) = drawScope.run {
            val color = r1_2.d(0xFFFF1500)
            // The dash intervals are 10f and 10f with phase 0. Only the width and corner radius
            // are given in dp.
            val stroke = a0.j_2(width = Q0(u0.g_2.g(1)), pathEffect = h4_2.a.a(floatArrayOf(10f, 10f), 0f))
            O0(
                color = color,
                cornerRadius = z.b_2.b(Q0(u0.g_2.g(8))),
                style = stroke
            )
        }
    }
