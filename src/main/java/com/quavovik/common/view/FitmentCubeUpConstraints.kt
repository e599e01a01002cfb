/*
 * Centers a composable horizontally in its parent and pins its top 8dp below the parent's top
 * edge.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object FitmentCubeUpConstraints : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.centerHorizontallyTo(constrainAs.parent)
            constrainAs.top.linkTo(constrainAs.parent.top, 8.dp)
        }
    }
