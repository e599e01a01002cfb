/*
 * Pins a composable's bottom and end edges to the parent's, placing it in the bottom-end corner.
 */
package com.quavovik.home.certification.detail

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndAndBottomBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }
}
