package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import u0.g_2

/**
 * 预估金额约束
 *
 * @param wealthCodePlatformStoreEstimateLabel 预估金额
 *
 */
private class EstimateLabelConstraint(
    private val wealthCodePlatformStoreEstimateLabel: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Same pattern as the buy label: helper with 0.0f against
        // wealthCodePlatformStoreEstimateLabel, then a 4f link to it.
        e_2.c(constrainAs, wealthCodePlatformStoreEstimateLabel, 0.0f, 2, null)
        constrainAs.l().linkTo(
            anchor = wealthCodePlatformStoreEstimateLabel.a(),
            margin = g_2(4f)
        )
    }
}
