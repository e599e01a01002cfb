/*
 * A constraint block that anchors a composable to the parent's bottom-right corner with zero
 * margins inside a ConstrainScope.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val SceneRowConstraints: ConstrainScope.() -> Unit =
        {
            bottom.linkTo(parent.bottom,0.dp)
            end.linkTo(parent.end,0.dp)
        }
