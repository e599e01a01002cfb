package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.e_2

    /**
     * Applies the same two links as ConstrainStartAndBottomBlock, in the opposite order.
     */
    object BottomTopConstraintsBlock : (e_2) -> Unit {
        override fun invoke(scope: e_2) = scope.run {
            j().a(i().d())
            l().a(i().e())
        }
    }
