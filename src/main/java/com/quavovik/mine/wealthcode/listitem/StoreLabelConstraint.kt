/*
 * Takes two references: the start edge comes from wealthCodePlatformStoreSize, and the top sits 10
 * dp below wealthCodePlatformStoreStore's bottom, so the element shares a column with one
 * reference and stacks under the other.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 入驻平台约束
 *
 * @param wealthCodePlatformStoreSize 大小
 * @param wealthCodePlatformStoreStore 店铺
 *
 */
private class StoreLabelConstraint(
    private val wealthCodePlatformStoreSize: ConstrainedLayoutReference,
    private val wealthCodePlatformStoreStore: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(wealthCodePlatformStoreSize.start)
        // Any change to the store reference's height shifts this element vertically.
        constrainAs.top.linkTo(
            anchor = wealthCodePlatformStoreStore.bottom,
            margin = Dp(10f)
        )
    }
}
