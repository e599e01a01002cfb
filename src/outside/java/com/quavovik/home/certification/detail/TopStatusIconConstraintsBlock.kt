package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

    class TopStatusIconConstraintsBlock(private val certificationTopStatusIconRef: f_2) :
        (e_2) -> Unit {
        override fun invoke(scope: e_2) = scope.run {
            // Both calls use certificationTopStatusIconRef: first with a 5 dp margin from b(),
            // then passed whole to e().
            j().a(certificationTopStatusIconRef.b(), u0.g_2.g(5))
            e(certificationTopStatusIconRef)
        }
    }
