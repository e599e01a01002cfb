/*
 * Constraint block for the multi-select sheet body, filling the vertical space between the sheet
 * title and the button, anchored at the parent start.
 */
package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 多选弹窗标题与按钮之间内容的约束处理闭包
 */
internal class ConstrainMultiSelectSheet(
    private val certMultiSelectSheetTitleRef: ConstrainedLayoutReference,
    private val certMultiSelectSheetButtonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(certMultiSelectSheetTitleRef.bottom)
            bottom.linkTo(certMultiSelectSheetButtonRef.top)
            start.linkTo(parent.start)
            // The body grows or shrinks with the gap between title and button.
            height = Dimension.fillToConstraints
        }
    }
}
