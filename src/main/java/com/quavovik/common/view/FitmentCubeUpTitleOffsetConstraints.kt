/*
 * Links only the composable's top, 4dp below the referenced title element's bottom, and sets no
 * horizontal constraint. It is identical to FitmentCubeUpTitleConstraints.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FitmentCubeUpTitleOffsetConstraints(private val fitmentCubeUpItemViewTitleRef: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.top.linkTo(fitmentCubeUpItemViewTitleRef.bottom, 4.dp)
        }
    }
