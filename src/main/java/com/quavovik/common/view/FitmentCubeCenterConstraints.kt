/*
 * Centers a composable horizontally in its parent and pins its top to the parent's top, with no
 * margin.
 */
package com.quavovik.common.view

import androidx.constraintlayout.compose.ConstrainScope

object FitmentCubeCenterConstraints : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.centerHorizontallyTo(constrainAs.parent)
            constrainAs.top.linkTo(constrainAs.parent.top)
        }
    }
