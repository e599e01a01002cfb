/*
 * Supplies a ConstrainScope block that places a composable directly below the given content
 * reference and stretches it between the parent's start and end.
 */
package com.quavovik.home.newindex.old.page

import kotlin.Function1
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// 顶部接在 content 的底部，左右两边对齐父布局
class ContentConstraintBlock(private val content: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(content.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
