/*
 * Pins a composable to its parent's top-start corner with no margins, the same links as Columns
 * and Grid.
 */
package com.quavovik.common.view

import androidx.constraintlayout.compose.ConstrainScope

object FitmentCubeRowsConstraints : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.top.linkTo(constrainAs.parent.top)
        }
    }
