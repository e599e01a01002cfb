/*
 * Renders a skeleton cell made from a fresh empty RecommendBean, the list's refresh state and a
 * click handler that does nothing. In the grid shown, it is used only while the refresh is
 * Loading.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.home.newindex.list.HomeRecommendListItem
import com.quavovik.recommend.bean.RecommendBean
import androidx.paging.compose.LazyPagingItems

internal class RecommendPlaceholderItems(
    private val list: LazyPagingItems<RecommendBean>
) {
    @Composable
    operator fun invoke(itemScope: LazyStaggeredGridItemScope, index: Int) {
        HomeRecommendListItem(
            data = RecommendBean(),
            loadState = list.loadState.refresh,
            onItemClick = NoOpAction
        )
    }
}
