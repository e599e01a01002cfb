package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

    class FailTitleConstraintsBlock(private val certificationDetailFailTitleRef: f_2) :
        (e_2) -> Unit {
        override fun invoke(scope: e_2) = scope.run {
            j().a(i().d())
            // Links to certificationDetailFailTitleRef.a() with an 8 dp margin rather than to i().
            l().a(certificationDetailFailTitleRef.a(), u0.g_2.g(8))
        }
    }
