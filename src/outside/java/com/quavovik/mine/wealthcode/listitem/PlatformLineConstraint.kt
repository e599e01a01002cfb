package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import u0.g_2

/**
 * 分割线约束
 *
 * @param wealthCodePlatformStoreLine 分割线
 *
 */
private class PlatformLineConstraint(
    private val wealthCodePlatformStoreLine: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // 35f here against 10f below. The second link follows wealthCodePlatformStoreLine, so
        // moving that line moves this element.
        constrainAs.j().linkTo(
            anchor = constrainAs.i().d(),
            margin = g_2(35f)
        )
        constrainAs.l().linkTo(
            anchor = wealthCodePlatformStoreLine.a(),
            margin = g_2(10f)
        )
    }
}
