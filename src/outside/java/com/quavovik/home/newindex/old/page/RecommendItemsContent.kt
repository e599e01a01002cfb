/*
 * Renders one loaded recommendation cell for a grid index. It gives the cell the list's refresh
 * state and a click action bound to that item.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.quavovik.home.newindex.list.HomeRecommendListItem
import com.quavovik.home.newindex.old.HomeViewModel
import com.quavovik.recommend.bean.RecommendBean

internal class RecommendItemsContent(
    private val list: LazyPagingItems<RecommendBean>,
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyStaggeredGridItemScope, index: Int) {
        // Indexing LazyPagingItems this way also reports the access to Paging, which can trigger
        // loading further pages, whereas peek would not.
        val bean = list[index]
        // A null entry, such as a position not yet loaded, renders nothing and leaves that cell
        // empty.
        if (bean != null) {
            HomeRecommendListItem(
                data = bean,
                loadState = list.loadState.refresh,
                onItemClick = RecommendItemClickAction(viewModel, bean)
            )
        }
    }
}
