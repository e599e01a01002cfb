/*
 * Places a composable at the parent's start edge and 8 dp below the element held by
 * certificationDetailFailTitleRef. That reference must belong to the same ConstraintLayout as the
 * element these constraints are applied to.
 */
package com.quavovik.home.certification.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

    class FailTitleConstraintsBlock(private val certificationDetailFailTitleRef: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            start.linkTo(parent.start)
            // Links to certificationDetailFailTitleRef.bottom with an 8 dp margin rather than to parent.
            top.linkTo(certificationDetailFailTitleRef.bottom, 8.dp)
        }
    }
