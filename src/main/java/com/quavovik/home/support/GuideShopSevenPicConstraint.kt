/*
 * Places an element 38dp from the parent's start edge and 135dp below the top of a given image
 * reference.
 */
package com.quavovik.home.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

/**
 * 约束：相对父布局与图片定位
 */
class GuideShopSevenPicConstraint(private val picRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 38.dp)
        // The offset is measured from picRef's top, not the parent's, so the element moves with
        // the image; picRef is fixed at construction, so a new instance is needed if the reference
        // changes.
        scope.top.linkTo(picRef.top, 135.dp)
    }
}
