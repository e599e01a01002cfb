/*
 * Staggered-grid span callback that ignores the index, so every item it serves spans the full
 * line.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

internal object FullSpanProvider : Function1<Int, StaggeredGridItemSpan> {
    override fun invoke(index: Int): StaggeredGridItemSpan {
        return StaggeredGridItemSpan.FullLine
    }
}
