/*
 * Pins a composable's start and top edges to the parent's start and top, anchoring it at the
 * top-start corner.
 */
package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.ConstrainScope

    object BottomTopConstraintsBlock : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) = scope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
