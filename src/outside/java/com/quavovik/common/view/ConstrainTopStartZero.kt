package com.quavovik.common.view

import androidx.constraintlayout.compose.e_2

/**
 * 约束到开始和顶部
 */
object ConstrainTopStartZero : (e_2) -> Unit {
    /**
     * Stateless, so the single object is shared by every constrainAs call.
     */
    override fun invoke(constrainAs: e_2) {
        constrainAs.j().a(constrainAs.i().d())
        constrainAs.l().a(constrainAs.i().e())
    }
}
