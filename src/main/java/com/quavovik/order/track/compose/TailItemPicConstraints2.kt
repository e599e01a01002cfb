/*
 * Links only the child's top, 12dp below picRef's bottom; the same single link as
 * CenterItemPicConstraints2.
 */
package com.quavovik.order.track.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TailItemPicConstraints2(
    private val picRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            top.linkTo(picRef.bottom, 12.dp)
        }
    }

}
