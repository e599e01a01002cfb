/*
 * Links a composable's top and start edges to the parent's, so it sits at the top-start corner.
 */
package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartAndBottomBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
