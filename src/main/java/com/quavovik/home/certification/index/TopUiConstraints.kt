/*
 * A constraint function that places a composable at the parent's end, with its bottom resting on
 * the top edge of certificationTopUIRef.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopUiConstraints(
    private val certificationTopUIRef: ConstrainedLayoutReference
):(ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(certificationTopUIRef.top, 0.dp)
            end.linkTo(parent.end, 0.dp)
            // The height stretches to fill the span its vertical constraints allow instead of
            // wrapping its content.
            height = Dimension.fillToConstraints
        }
    }
}
