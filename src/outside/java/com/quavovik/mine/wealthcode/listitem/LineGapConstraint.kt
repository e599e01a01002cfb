package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import u0.g_2

/**
 * 分割缝隙约束
 *
 * @param wealthCodePlatformStoreLine 分割线
 *
 */
private class LineGapConstraint(
    private val wealthCodePlatformStoreLine: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Both links use 10f. The first anchors to constrainAs.i(), the second to
        // wealthCodePlatformStoreLine.
        constrainAs.g().linkTo(
            anchor = constrainAs.i().b(),
            margin = g_2(10f)
        )
        constrainAs.l().linkTo(
            anchor = wealthCodePlatformStoreLine.a(),
            margin = g_2(10f)
        )
    }
}
