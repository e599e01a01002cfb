/*
 * Builds the scrollable two-column staggered grid for a child channel. Each fitment floor in
 * uiList is mapped by its concrete type, and cube floors also by module number, to one or more
 * grid items. The paged recommendation list is then appended below the floors. The same
 * ChildChannelViewModel is passed to the floor composables and also receives recommendation
 * clicks. Paging load state goes to handleLoadState together with refreshState, and when no paging
 * list is given, refreshState is set to NO_MORE_DATA instead.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.common.compose.common.handleLoadState
import com.quavovik.home.newindex.list.HomeRecommendItemView
import com.quavovik.home.newindex.list.HomeRecommendListHeader
import com.quavovik.recommend.bean.RecommendBean

/**
 * The sub-channel's grid: the fitment floors of uiList in order, then the paged recommendations.
 */
@Composable
fun ChannelGridLambda(
    length: Int,
    uiList: ArrayList<FitmentBean>?,
    list: LazyPagingItems<RecommendBean>?,
    refreshState: SwipeState,
    viewModel: ChildChannelViewModel
) {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().padding(horizontal = length.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // 如果 uiList 非空
        if (uiList != null) {
            // 遍历 uiList 列表
            // Items are added in uiList order, so the fitment blocks always sit above the paged
            // recommendations.
            for (fitmentBean in uiList) {
                if (fitmentBean is FitmentBean.FitmentBannerBean) { // 判断 fitmentBean 是否为轮播图
                    // More than one advert gives a carousel and exactly one gives a single card.
                    // An empty advert list adds nothing to the grid.
                    if (fitmentBean.contentAdverList.size > 1) { // 多个
                        BannerAdvertItem(viewModel, fitmentBean)
                    } else if (fitmentBean.contentAdverList.isNotEmpty()) { // 仅一个
                        // A missing picHeight is passed as "0", so BannerCardItem always receives
                        // a non-null string.
                        BannerCardItem(fitmentBean.contentAdverList[0].picHeight ?: "0", viewModel, fitmentBean)
                    }
                } else if (fitmentBean is FitmentBean.FitmentInfoBean) {
                    PlatformInfoItem(fitmentBean)
                } else if (fitmentBean is FitmentBean.FitmentVajraBean) {
                    VajraItem(fitmentBean, viewModel)
                } else if (fitmentBean is FitmentBean.FitmentCubeBean) {
                    // Modules 1, 4 and 5 add one single-lane item per magic cell, while 2 and 3
                    // add one full-width item. Any other module adds nothing, and a null
                    // contentMagicList also adds nothing for the cell-based modules.
                    when (fitmentBean.module) {
                        1 -> fitmentBean.contentMagicList?.forEach {
                            item { ChildCellItem(it, viewModel, fitmentBean) }
                        }
                        2 -> item(span = StaggeredGridItemSpan.FullLine) { ContentMagicRow(fitmentBean, viewModel) }
                        3 -> item(span = StaggeredGridItemSpan.FullLine) { FullWidthCellsItem(fitmentBean, viewModel) }
                        4 -> fitmentBean.contentMagicList?.forEachIndexed { index, it ->
                            item { IndexedCellItem(it, index, viewModel, fitmentBean) }
                        }
                        5 -> fitmentBean.contentMagicList?.forEachIndexed { index, it ->
                            item { ContentCellItem(index, it, viewModel, fitmentBean) }
                        }
                        // CellItemContent is called at grid-builder level rather than inside item,
                        // so whatever items it contributes are added by that function itself.
                        6 -> fitmentBean.contentMagicList?.forEachIndexed { index, it ->
                            CellItemContent(index, it, viewModel, fitmentBean)
                        }
                    }
                } else if (fitmentBean is FitmentBean.FitmentSearchBean) {
                    ActionItemContent(viewModel)
                } else if (fitmentBean is FitmentBean.FitmentDividerBean) {
                    DividerItem(fitmentBean)
                }
            }
        }
        if (list != null) {
            // Runs on every evaluation of the grid content, before the placeholders and the real
            // recommendation items are added.
            handleLoadState(list, refreshState, LoadMoreItem(list, this), ExposureTrackAction)
            // While the first page is loading, show the header and six placeholder items
            if ((list.itemCount == 0) && (list.loadState.refresh is LoadState.Loading)) {
                item(span = StaggeredGridItemSpan.FullLine) { HomeRecommendListHeader() }
                // The placeholders are blank RecommendBean objects with a no-op action. Because
                // itemCount is 0 on this path, the items loop below adds nothing while they show.
                items(count = 6) { HomeRecommendItemView(RecommendBean(), list.loadState.refresh, EmptyAction) }
            }
            items(count = list.itemCount) { index ->
                val bean: RecommendBean? = list[index]
                if (bean != null) {
                    HomeRecommendItemView(bean, list.loadState.refresh) { viewModel.onRecommendClick(bean) }
                }
            }
        } else {
            // With no paging source there is nothing more to load, so the swipe state is told
            // there is no more data.
            refreshState.setTargetState(LoadState2.NO_MORE_DATA)
        }
    }
}
