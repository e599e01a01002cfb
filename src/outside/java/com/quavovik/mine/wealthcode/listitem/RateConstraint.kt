package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * 收益率约束
 *
 * @param wealthCodePlatformStoreRate 收益率
 *
 */
private class RateConstraint(
    private val wealthCodePlatformStoreRate: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.g().linkTo(constrainAs.i().b())
        // Mixes an anchor from constrainAs.i() with one from wealthCodePlatformStoreRate, passing
        // 0.0f.
        e_2.e(constrainAs, wealthCodePlatformStoreRate, 0.0f, 2, null)
    }
}
