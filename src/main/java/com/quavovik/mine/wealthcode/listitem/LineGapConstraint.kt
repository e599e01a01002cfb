package com.quavovik.mine.wealthcode.listitem

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 分割缝隙约束
 *
 * @param wealthCodePlatformStoreLine 分割线
 *
 */
private class LineGapConstraint(
    private val wealthCodePlatformStoreLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both links use 10f. The first anchors to constrainAs.parent, the second to
        // wealthCodePlatformStoreLine.
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = Dp(10f)
        )
        constrainAs.top.linkTo(
            anchor = wealthCodePlatformStoreLine.bottom,
            margin = Dp(10f)
        )
    }
}
