package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import u0.g_2

/**
 * 大小标签约束
 *
 * @param wealthCodePlatformStoreSize 大小
 *
 */
private class SizeLabelConstraint(
    private val wealthCodePlatformStoreSize: f_2,
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        // Both links go to wealthCodePlatformStoreSize, and only the second carries a margin of
        // 10f.
        constrainAs.j().linkTo(wealthCodePlatformStoreSize.d())
        constrainAs.l().linkTo(
            anchor = wealthCodePlatformStoreSize.a(),
            margin = g_2(10f)
        )
    }
}
