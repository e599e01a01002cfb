package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import u0.g_2

/**
 * 购买标签约束
 *
 * @param wealthCodePlatformStoreBuyLabel 购买标签
 *
 */
private class BuyLabelConstraint(
    private val wealthCodePlatformStoreBuyLabel: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Both links target wealthCodePlatformStoreBuyLabel, and the 75f margin applies only to
        // this first one.
        constrainAs.j().linkTo(
            anchor = wealthCodePlatformStoreBuyLabel.b(),
            margin = g_2(75f)
        )
        constrainAs.l().linkTo(wealthCodePlatformStoreBuyLabel.e())
    }
}
