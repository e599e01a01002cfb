/*
 * Constraint block that stretches an element vertically between the top and bottom UI references
 * and anchors it at the parent start.
 */
package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * TopContent和BottomContent约束关系处理闭包
 */
internal class ConstrainCertTopAndBottom(
    private val certificationTopUIRef: ConstrainedLayoutReference,
    private val certificationBottomUIRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(certificationTopUIRef.bottom)
            bottom.linkTo(certificationBottomUIRef.top)
            start.linkTo(parent.start)
            // The height equals the space from the top reference's bottom to the bottom
            // reference's top.
            height = Dimension.fillToConstraints
        }
    }
}
