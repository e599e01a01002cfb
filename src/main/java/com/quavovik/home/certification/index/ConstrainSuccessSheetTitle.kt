/*
 * Constraint block that centers an element horizontally in the parent and places it 30.dp below
 * the given reference.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Title约束处理闭包
 */
internal class ConstrainSuccessSheetTitle(
    private val certSuccessSheetTitleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            centerHorizontallyTo(parent)
            // The passed reference is the anchor above this element.
            top.linkTo(certSuccessSheetTitleRef.bottom, 30.dp)
        }
    }
}
