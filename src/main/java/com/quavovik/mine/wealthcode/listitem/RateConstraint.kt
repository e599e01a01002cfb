package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 收益率约束
 *
 * @param wealthCodePlatformStoreRate 收益率
 *
 */
private class RateConstraint(
    private val wealthCodePlatformStoreRate: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Mixes an anchor from constrainAs.parent with one from wealthCodePlatformStoreRate, passing
        // 0.0f.
        constrainAs.centerVerticallyTo(wealthCodePlatformStoreRate)
    }
}
