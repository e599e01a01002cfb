/*
 * Constrains only the top edge, 12 dp below the picture reference, leaving horizontal placement
 * unconstrained.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PicConstraintLambda(private val picRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(picRef.bottom, 12.dp)
    }
}
