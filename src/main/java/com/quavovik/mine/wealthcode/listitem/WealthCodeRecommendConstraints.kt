package com.quavovik.mine.wealthcode.listitem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element at the parent's start, below the recommendation.
 */
internal class WealthCodeRecommendConstraints(
    private val recommend: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Top meets the recommendation's bottom with no margin, so wider content grows toward the
        // end.
        constrainAs.top.linkTo(recommend.bottom)
    }
}
