/*
 * Ends a composable 6dp before the start of the given arrow reference and centers it vertically in
 * the parent.
 */
package com.quavovik.mine.cyberidentity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LabelStartConstraint(private val cyberIdentityArrowRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(cyberIdentityArrowRef.start, 6.dp)
            centerVerticallyTo(parent)
        }
    }
}
