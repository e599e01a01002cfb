package com.quavovik.home.certification.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

    object TitleConstraintsBlock : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            // The l() link uses a 15 dp margin, and the j() link below uses 25 dp.
            l().a(i().e(), 15.dp)
            j().a(i().d(), 25.dp)
        }
    }
