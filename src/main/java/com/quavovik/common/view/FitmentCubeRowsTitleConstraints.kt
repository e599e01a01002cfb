/*
 * Centers a composable horizontally in its parent and places its top 6dp below the referenced
 * title element's bottom. That gap is wider than the 4dp used by the picture blocks.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FitmentCubeRowsTitleConstraints(private val fitmentCubeRowsItemTitleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.centerHorizontallyTo(constrainAs.parent)
            constrainAs.top.linkTo(fitmentCubeRowsItemTitleRef.bottom, 6.dp)
        }
    }
