package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class Pic3RefConstraint(
    private val pic3Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * One axis is centred on scope.parent. The other is offset by 20.dp from pic3Ref.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.bottom.linkTo(pic3Ref.bottom, 20.dp)
    }
}
