/*
 * Constraint block that places a composable 12 dp below the title reference and 10 dp after the
 * picture's end, which sets its horizontal start.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraintLambda(
    private val titleRef: ConstrainedLayoutReference,
    private val picRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.bottom, 12.dp)
        scope.start.linkTo(picRef.end, 10.dp)
    }
}
