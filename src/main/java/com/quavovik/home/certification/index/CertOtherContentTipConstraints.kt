/*
 * Aligns an element's top with the parent's top and starts it 8dp after the referenced tip's end.
 * The gap becomes 0 when that reference is gone.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CertOtherContentTipConstraints(
    private val certOtherContentItemTipRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top, margin = 0.0.dp, goneMargin = 0.0.dp)
        constrainAs.start.linkTo(anchor = certOtherContentItemTipRef.end, margin = 8.0.dp, goneMargin = 0.0.dp)
    }
}
