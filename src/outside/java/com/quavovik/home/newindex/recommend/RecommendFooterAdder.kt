/*
 * Callback that calls hideLoading and then, if the recommendation paging list has any items,
 * appends one full-line footer entry to the given staggered grid scope.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.recommend.bean.RecommendBean

internal class RecommendFooterAdder(
    private val recommendList: LazyPagingItems<RecommendBean>,
    private val lazyGrid: LazyStaggeredGridScope,
) : Function0<Unit> {
    override fun invoke() {
        hideLoading()
        // An empty list gets no footer; item registers the entry on lazyGrid, so this must run
        // while that scope is collecting its items.
        if (recommendList.itemCount > 0) {
            with(lazyGrid) {
                item(
                    span = StaggeredGridItemSpan.FullLine,
                    content = HomeRecommendViewComposables.instance.recommendFooterContent,
                )
            }
        }
    }
}
