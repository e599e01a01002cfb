/*
 * Pins a composable to its parent's top-start corner, inset 10dp from the start edge and 6dp from
 * the top.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object FitmentCubeGridSpacedConstraints : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(constrainAs.parent.start, 10.dp)
            constrainAs.top.linkTo(constrainAs.parent.top, 6.dp)
        }
    }
