/*
 * Constraint block for a layout child placed 10dp right of the given icon and 20dp below the
 * parent top, stretching to 25dp short of the parent end.
 */
package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

// 抽出约束条件
class IconConstraints constructor(
    private val certificationContentTopIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p: ConstrainScope) {
        with(p) {
            end.linkTo(parent.end, margin = 25.dp)
            start.linkTo(certificationContentTopIconRef.end, margin = 10.dp)
            top.linkTo(parent.top, margin = 20.dp)
            // Width spans exactly between the start and end anchors.
            width = Dimension.fillToConstraints
        }
    }
}
