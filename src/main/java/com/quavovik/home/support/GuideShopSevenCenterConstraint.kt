/*
 * Pins the constrained element's start and top edges to the parent's start and top with no
 * margins, so the element sits in the parent's top-start corner.
 */
package com.quavovik.home.support

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * 约束：对齐父布局
 */
object GuideShopSevenCenterConstraint : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
