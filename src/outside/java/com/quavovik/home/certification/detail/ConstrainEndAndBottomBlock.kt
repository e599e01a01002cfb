package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.e_2

/**
 * Holds no state, so one shared object is reused for every call.
 */
object ConstrainEndAndBottomBlock : (e_2) -> Unit {
    override fun invoke(scope: e_2) = scope.run {
        f().a(i().a())
        j().a(i().d())
    }
}
