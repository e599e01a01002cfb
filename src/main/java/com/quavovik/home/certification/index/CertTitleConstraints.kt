/*
 * Pins an element's start to the parent's start with no margin, and keeps its bottom 7dp above the
 * parent's bottom edge.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class CertTitleConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor = constrainAs.parent.start, margin = 0.0.dp, goneMargin = 0.0.dp)
        constrainAs.bottom.linkTo(anchor = constrainAs.parent.bottom, margin = 7.0.dp, goneMargin = 0.0.dp)
    }
}
