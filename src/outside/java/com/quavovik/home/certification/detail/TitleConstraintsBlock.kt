package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.e_2

    object TitleConstraintsBlock : (e_2) -> Unit {
        override fun invoke(scope: e_2) = scope.run {
            // The l() link uses a 15 dp margin, and the j() link below uses 25 dp.
            l().a(i().e(), u0.g_2.g(15))
            j().a(i().d(), u0.g_2.g(25))
        }
    }
