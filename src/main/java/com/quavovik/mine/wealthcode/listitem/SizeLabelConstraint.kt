/*
 * Aligns an element's start with the given reference's start and places it 10 dp below that
 * reference's bottom, as a ConstraintLayout constrain block.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 大小标签约束
 *
 * @param wealthCodePlatformStoreSize 大小
 *
 */
private class SizeLabelConstraint(
    private val wealthCodePlatformStoreSize: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Start-to-start keeps this element in the same column as the reference.
        constrainAs.start.linkTo(wealthCodePlatformStoreSize.start)
        constrainAs.top.linkTo(
            anchor = wealthCodePlatformStoreSize.bottom,
            margin = Dp(10f)
        )
    }
}
