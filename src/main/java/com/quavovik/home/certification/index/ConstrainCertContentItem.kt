/*
 * Constraint block that places a content item between the title and arrow references, stretched
 * horizontally across that gap and centered vertically in the parent.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 内容项约束处理闭包
 */
internal class ConstrainCertContentItem(
    private val certContentItemTitleRef: ConstrainedLayoutReference,
    private val certContentItemArrowRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(certContentItemTitleRef.end)
            // The 5.dp margin keeps a gap before the arrow.
            end.linkTo(certContentItemArrowRef.start, 5.dp)
            // The width spans from the title's end to the arrow's start minus that margin.
            width = Dimension.fillToConstraints
            centerVerticallyTo(parent)
        }
    }
}
