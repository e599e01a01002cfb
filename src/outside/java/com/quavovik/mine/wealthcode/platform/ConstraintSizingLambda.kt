/*
 * Constrains a composable to be horizontally centered on its parent, with anchor f linked to the
 * parent's anchor a.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout 约束：相对父容器居中，并与父容器锚点保持 16.dp 间距。
 */
object ConstraintSizingLambda : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.f.linkTo(scope.parent.a, 16.dp)
    }
}
