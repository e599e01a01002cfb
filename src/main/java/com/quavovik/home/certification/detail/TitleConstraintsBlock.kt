package com.quavovik.home.certification.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

    object TitleConstraintsBlock : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            // The top link uses a 15 dp margin, and the start link below uses 25 dp.
            top.linkTo(parent.top, 15.dp)
            start.linkTo(parent.start, 25.dp)
        }
    }
