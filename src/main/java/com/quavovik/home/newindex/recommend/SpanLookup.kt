/*
 * Maps every staggered-grid item index to a full-line span, so each item covers all lanes.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

internal object SpanLookup : (Int) -> StaggeredGridItemSpan {
    override public fun invoke(
        index: Int
    ): StaggeredGridItemSpan {
        return StaggeredGridItemSpan.FullLine
    }
}
