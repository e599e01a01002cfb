/*
 * Places a composable 4dp below the referenced element's bottom and centers it horizontally in the
 * parent. It matches FitmentCubeGoodsPicConstraints except for this larger gap.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FitmentCubeGoodsPicOffsetConstraints(private val fitmentCubeGoodsViewPicRef: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.top.linkTo(fitmentCubeGoodsViewPicRef.bottom, 4.dp)
            constrainAs.centerHorizontallyTo(constrainAs.parent)
        }
    }
