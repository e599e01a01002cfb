/*
 * Pins an element's top and start edges to the parent with zero margins, so it sits at the
 * parent's top-start corner.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class CertHeaderConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top, margin = 0.0.dp, goneMargin = 0.0.dp)
        constrainAs.start.linkTo(anchor = constrainAs.parent.start, margin = 0.0.dp, goneMargin = 0.0.dp)
    }
}
