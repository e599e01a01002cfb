/*
 * Aligns an element's top with the parent's top and places its start 40dp after the referenced
 * element's end. There is no gap when that element is gone.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CertSuccessSheetTelConstraints(
    private val certSuccessSheetTelRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top, margin = 0.0.dp, goneMargin = 0.0.dp)
        constrainAs.start.linkTo(anchor = certSuccessSheetTelRef.end, margin = 40.0.dp, goneMargin = 0.0.dp)
    }
}
