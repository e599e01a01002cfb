/*
 * A constraint block that pins a composable to the parent's top-right corner with zero margins
 * inside a ConstrainScope.
 */
package com.quavovik.home.certification.index

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ImagePickerConstraints: ConstrainScope.() -> Unit =
        {
            top.linkTo(parent.top,0.dp)
            end.linkTo(parent.end,0.dp)
        }
