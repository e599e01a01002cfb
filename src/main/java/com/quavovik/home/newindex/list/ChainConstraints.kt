package com.quavovik.home.newindex.list

import androidx.constraintlayout.compose.ConstrainScope

object ChainConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val logo = constrainAs.i()
        // Both links target logo, each with zero margin.
        constrainAs.g().linkTo(logo.b())
        constrainAs.l().linkTo(logo.e())
    }
}
