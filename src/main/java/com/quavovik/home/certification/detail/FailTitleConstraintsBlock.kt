package com.quavovik.home.certification.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

    class FailTitleConstraintsBlock(private val certificationDetailFailTitleRef: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            j().a(i().d())
            // Links to certificationDetailFailTitleRef.a() with an 8 dp margin rather than to i().
            l().a(certificationDetailFailTitleRef.a(), 8.dp)
        }
    }
