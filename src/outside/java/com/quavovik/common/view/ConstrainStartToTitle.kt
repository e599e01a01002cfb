package com.quavovik.common.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

/**
 * Holds a reference, so it is a class rather than a shared object; build one per reference.
 */
class ConstrainStartToTitle(
    private val fitmentCubeLeftItemTitleRef: f_2
) : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        constrainAs.l().a(fitmentCubeLeftItemTitleRef.a(), 10.dp)
        constrainAs.c(constrainAs.i())
    }
}
