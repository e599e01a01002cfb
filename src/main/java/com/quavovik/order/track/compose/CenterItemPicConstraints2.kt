/*
 * Links only the child's top, 12dp below picRef's bottom, so the child stacks under picRef; no
 * horizontal link is set here.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterItemPicConstraints2(
    private val picRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            top.linkTo(picRef.bottom, 12.dp)
        }
    }

}
