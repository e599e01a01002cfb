/*
 * Centers an element horizontally under the given reference, 4 dp below its bottom edge, as a
 * constrain block for a ConstraintLayout child.
 */
package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 预估金额约束
 *
 * @param wealthCodePlatformStoreEstimateLabel 预估金额
 *
 */
private class EstimateLabelConstraint(
    private val wealthCodePlatformStoreEstimateLabel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(wealthCodePlatformStoreEstimateLabel)
        // Only the top is linked, so the element's vertical position follows the reference
        // whenever the reference changes height.
        constrainAs.top.linkTo(
            anchor = wealthCodePlatformStoreEstimateLabel.bottom,
            margin = Dp(4f)
        )
    }
}
