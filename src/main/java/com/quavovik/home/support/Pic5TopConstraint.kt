package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object Pic5TopConstraint : (ConstrainScope) -> Unit {
    /**
     * One axis is centred on p1.parent. The other is offset by 29.dp from p1.parent.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.centerHorizontallyTo(p1.parent)
        p1.bottom.linkTo(p1.parent.bottom, 29.dp)
    }
}
