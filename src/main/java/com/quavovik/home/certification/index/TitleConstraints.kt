/*
 * Constraint block placing a child 6dp below the given title, starting 10dp after the icon's end
 * and ending where the title ends.
 */
package com.quavovik.home.certification.index

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class TitleConstraints(
    private val certificationContentTopTitleRef: ConstrainedLayoutReference,
    private val certificationContentTopIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p: ConstrainScope) {
        with(p) {
            end.linkTo(certificationContentTopTitleRef.end)
            start.linkTo(certificationContentTopIconRef.end, margin = 10.dp)
            top.linkTo(certificationContentTopTitleRef.bottom, margin = 6.dp)
            // Width fills between those anchors, so the child never extends past the title's end
            // edge.
            width = Dimension.fillToConstraints
        }
    }
}
