/*
 * Constraint block that centers an element horizontally in the parent and places it 8.dp below the
 * given reference.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Image约束处理闭包
 */
internal class ConstrainSuccessSheetImage(
    private val certSuccessSheetImageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerHorizontallyTo(parent)
            // The passed reference is the anchor above this element.
            top.linkTo(certSuccessSheetImageRef.bottom, 8.dp)
        }
    }
}
