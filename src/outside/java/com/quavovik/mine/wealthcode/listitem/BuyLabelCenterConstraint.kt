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
private class BuyLabelCenterConstraint(
    private val wealthCodePlatformStoreBuyLabel: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Helper call against wealthCodePlatformStoreBuyLabel with 0.0f. The next link then adds a
        // 4f offset from the same reference.
        e_2.c(constrainAs, wealthCodePlatformStoreBuyLabel, 0.0f, 2, null)
        constrainAs.l().linkTo(
            anchor = wealthCodePlatformStoreBuyLabel.a(),
            margin = g_2(4f)
        )
    }
}
