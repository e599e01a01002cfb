/*
 * Places a composable 2dp below the referenced element's bottom and centers it horizontally in the
 * parent. It differs from the offset variant only in that smaller gap.
 */
package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FitmentCubeGoodsPicConstraints(private val fitmentCubeGoodsViewPicRef: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(constrainAs: ConstrainScope) {
            constrainAs.top.linkTo(fitmentCubeGoodsViewPicRef.bottom, 2.dp)
            constrainAs.centerHorizontallyTo(constrainAs.parent)
        }
    }
