package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.e_2

/**
 * Holds no state, so one shared object serves every use instead of a new lambda.
 */
object ConstrainStartAndBottomBlock : (e_2) -> Unit {
    override fun invoke(scope: e_2) = scope.run {
        l().a(i().e())
        j().a(i().d())
    }
}
