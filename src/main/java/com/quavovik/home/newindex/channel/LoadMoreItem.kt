/*
 * A callback bound to a paging list and a staggered grid scope: invoking it calls hideLoading,
 * then may add a full-line HomeRecommendListHeader item to that scope.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.paging.compose.LazyPagingItems
import com.quavovik.home.newindex.list.HomeRecommendListHeader
import com.quavovik.common.compose.common.hideLoading

class LoadMoreItem(
    private val list: LazyPagingItems<*>,
    private val thisLazyVerticalStaggeredGrid: LazyStaggeredGridScope,
) : () -> Unit {

    override fun invoke() {
        hideLoading()
        // An empty list, with itemCount 0, gets no header.
        if (list.itemCount > 0) {
            thisLazyVerticalStaggeredGrid.item(
                span = StaggeredGridItemSpan.FullLine,
                content = { HomeRecommendListHeader() },
            )
        }
    }
}
