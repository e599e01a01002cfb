/*
 * Places an element 5dp below the referenced icon and centers it horizontally on that icon. If the
 * icon is gone, the top margin drops to 0.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CertOtherContentIconConstraints(
    private val certOtherContentItemIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = certOtherContentItemIconRef.bottom, margin = 5.0.dp, goneMargin = 0.0.dp)
        constrainAs.centerHorizontallyTo(certOtherContentItemIconRef)
    }
}
