package com.quavovik.order.track.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

/** Constraint block that places an element after the line and aligned with the first label. */
class LineLabel1ConstrainAs(
    private val lineRef: ConstrainedLayoutReference, private val label1Ref: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    /**
     * The two references feed different calls, so passing lineRef and label1Ref in the wrong order
     * changes the result.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(lineRef.end, Dp(40f))
        constrainAs.top.linkTo(label1Ref.top)
    }
}
