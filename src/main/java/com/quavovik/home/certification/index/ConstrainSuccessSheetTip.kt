/*
 * Constraint block that aligns an element to the parent's start and places it 15.dp below the
 * given reference.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Tip约束处理闭包
 */
internal class ConstrainSuccessSheetTip(
    private val certSuccessSheetTipRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            // The passed reference is the anchor above this element.
            top.linkTo(certSuccessSheetTipRef.bottom, 15.dp)
        }
    }
}
