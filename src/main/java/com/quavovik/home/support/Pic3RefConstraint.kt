package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class Pic3RefConstraint(
    private val pic3Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * One axis is centred on p1.parent. The other is offset by 20.dp from pic3Ref.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.centerHorizontallyTo(p1.parent)
        p1.bottom.linkTo(pic3Ref.bottom, 20.dp)
    }
}
