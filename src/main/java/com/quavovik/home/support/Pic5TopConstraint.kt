package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object Pic5TopConstraint : (ConstrainScope) -> Unit {
    /**
     * One axis is centred on scope.parent. The other is offset by 29.dp from scope.parent.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.bottom.linkTo(scope.parent.bottom, 29.dp)
    }
}
