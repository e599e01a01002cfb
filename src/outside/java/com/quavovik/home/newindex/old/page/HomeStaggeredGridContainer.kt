/*
 * Hosts the home feed in a two-column vertical staggered grid and hands all item building to
 * HomeStaggeredGridContent. The paging list, view model, refresh state and UI state are passed
 * through unchanged, and the grid itself only sets layout: a light background, 10dp gaps and side
 * padding.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.home.newindex.old.HomeViewModel
import com.quavovik.recommend.bean.RecommendBean

/**
 * The paging list is nullable; with a null list, the grid holds only the fixed header items.
 */
internal class HomeStaggeredGridContainer(
    private val list: LazyPagingItems<RecommendBean>?,
    private val viewModel: HomeViewModel,
    private val refreshState: SwipeState,
    private val stateDelegate: State<HomeUiState>
) {
    @Composable
    operator fun invoke() {
        // The background is applied before the padding, so the light fill with its rounded top
        // corners spans the full width, while the 10dp side padding only insets the items. A new
        // content object is created on every composition of this container, so any memory kept
        // inside that object starts empty each time.
        LazyVerticalStaggeredGrid(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color(0xFFFAFAFA),
                    RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                )
                .padding(horizontal = 10.dp),
            columns = StaggeredGridCells.Fixed(2),
            verticalItemSpacing = 10.dp,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = HomeStaggeredGridContent(
                list = list,
                viewModel = viewModel,
                refreshState = refreshState,
                stateDelegate = stateDelegate
            )
        )
    }
}
