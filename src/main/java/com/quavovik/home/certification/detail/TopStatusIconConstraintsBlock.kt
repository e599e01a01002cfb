package com.quavovik.home.certification.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

    class TopStatusIconConstraintsBlock(private val certificationTopStatusIconRef: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            // Both calls use certificationTopStatusIconRef: first with a 5 dp margin from its end,
            // then passed whole to centerVerticallyTo().
            start.linkTo(certificationTopStatusIconRef.end, 5.dp)
            centerVerticallyTo(certificationTopStatusIconRef)
        }
    }
