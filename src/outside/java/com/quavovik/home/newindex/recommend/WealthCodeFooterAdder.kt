/*
 * Callback that calls hideLoading and then, if the wealth-code paging list has any items, appends
 * one full-line footer entry to the given staggered grid scope.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.home.bean.HomeWealthCodeBean

internal class WealthCodeFooterAdder(
    private val wealthCodeList: LazyPagingItems<HomeWealthCodeBean>,
    private val lazyGrid: LazyStaggeredGridScope,
) : Function0<Unit> {
    override fun invoke() {
        hideLoading()
        // With zero items no footer is added; item registers on lazyGrid, so this must run while
        // that scope is collecting its items.
        if (wealthCodeList.itemCount > 0) {
            with(lazyGrid) {
                item(
                    span = StaggeredGridItemSpan.FullLine,
                    content = HomeRecommendViewComposables.instance.wealthCodeFooterContent,
                )
            }
        }
    }
}
