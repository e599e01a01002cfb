/*
 * Draws the recommend page as one two-column staggered grid. The configured sections in uiList
 * come first, in list order, and each is mapped by its type to a composable and a span. One paged
 * feed follows: the recommend list when it is non-null, otherwise the wealth code list. With
 * neither list, the refresh state is set to no more data. Each paging list is bound to the shared
 * refreshState and shows six placeholder items while its first load runs with nothing loaded yet.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.LoadState

import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.bindRefreshStateT
import com.quavovik.home.bean.HomeRecommendBean
import com.quavovik.home.bean.HomeWealthCodeBean

import java.util.ArrayList

/**
 * Holds only references; the grid is rebuilt from them each time its content runs, and viewModel
 * is passed on to the cell composables that need it.
 */
class RecommendGridPane(
    private val uiList: ArrayList<FitmentBean>,
    private val recommendList: LazyPagingItems<HomeRecommendBean.HomeRecommendResultBean>?,
    private val refreshState: SwipeState,
    private val wealthCodeList: LazyPagingItems<HomeWealthCodeBean>?,
    private val viewModel: HomeRecommendViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Fixed(2) gives two lanes; FullLine items take both lanes, and items given no span take
        // one lane, so two single cells sit side by side.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color(0xFFFAFAFA),
                    RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                )
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                uiList.forEach { fitment ->
                    when (fitment) {
                        is FitmentBean.FitmentBannerBean -> {
                            // More than one ad uses BannerItemContent and exactly one uses
                            // BannerSectionContent; an empty ad list adds no item.
                            if (fitment.contentAdverList.size > 1) {
                                item(
                                    span = StaggeredGridItemSpan.FullLine
                                ) { BannerItemContent(fitment, viewModel) }
                            } else if (fitment.contentAdverList.isNotEmpty()) {
                                // The single cell's picHeight is passed as a string and falls back
                                // to "0" when null; the first entry must be a FitmentCellBean for
                                // this cast to succeed.
                                val height =
                                    (fitment.contentAdverList[0] as FitmentCellBean).picHeight ?: "0"
                                item(
                                    span = StaggeredGridItemSpan.FullLine
                                ) { BannerSectionContent(height, viewModel, fitment) }
                            }
                        }

                        is FitmentBean.FitmentCubeBean -> {
                            val cubeBean = fitment as FitmentBean.FitmentCubeBean
                            // The module value decides the layout. A value other than 1 to 6 adds
                            // nothing, and a null contentMagicList adds nothing for modules 1, 4,
                            // 5 and 6.
                            when (cubeBean.module) {
                                // Module 1 makes one single-lane item per cell, so the cells fill
                                // two per row.
                                1 -> cubeBean.contentMagicList?.forEach { cell ->
                                    item {
                                        RecommendCellItemContent(
                                            cell,
                                            viewModel,
                                            cubeBean
                                        )
                                    }
                                }

                                // Modules 2 and 3 each become one full-width item that receives
                                // the whole cube bean.
                                2 -> item(
                                    span = StaggeredGridItemSpan.FullLine
                                ) {
                                    CubeMagicRowContent(
                                        cubeBean,
                                        viewModel
                                    )
                                }

                                3 -> item(
                                    span = StaggeredGridItemSpan.FullLine
                                ) {
                                    CubeScrollRowContent(
                                        cubeBean,
                                        viewModel
                                    )
                                }

                                // Module 4 lays cells out like module 1, but each cell also gets
                                // its position in the list.
                                4 -> cubeBean.contentMagicList?.forEachIndexed { index, cell ->
                                    item {
                                        IndexedCellContent(
                                            cell,
                                            index,
                                            viewModel,
                                            cubeBean
                                        )
                                    }
                                }

                                // Module 5 passes the index first and then the cell to
                                // LeadingCellContent.
                                5 -> cubeBean.contentMagicList?.forEachIndexed { index, cell ->
                                    item {
                                        LeadingCellContent(
                                            index,
                                            cell,
                                            viewModel,
                                            cubeBean
                                        )
                                    }
                                }

                                // In module 6 the first cell spans the full width and each later
                                // cell takes one lane, so 5 cells give one wide cell followed by
                                // two rows of two.
                                6 -> cubeBean.contentMagicList?.forEachIndexed { index, cell ->
                                    item(
                                        span = if (index == 0) StaggeredGridItemSpan.FullLine else StaggeredGridItemSpan.SingleLane
                                    ) {
                                        CubeItemContent(
                                            cell,
                                            index,
                                            viewModel,
                                            cubeBean
                                        )
                                    }
                                }
                            }
                        }

                        is FitmentBean.FitmentDividerBean -> {
                            // Divider, info, search and vajra sections each take a full row; a
                            // search section renders RetryItemContent with the view model.
                            item(
                                span = StaggeredGridItemSpan.FullLine
                            ) { DividerItemContent(fitment) }
                        }

                        is FitmentBean.FitmentInfoBean -> {
                            item(
                                span = StaggeredGridItemSpan.FullLine
                            ) { PlatformListContent(fitment) }
                        }

                        is FitmentBean.FitmentSearchBean -> {
                            item(
                                span = StaggeredGridItemSpan.FullLine
                            ) { RetryItemContent(viewModel) }
                        }

                        is FitmentBean.FitmentVajraBean -> {
                            item(
                                span = StaggeredGridItemSpan.FullLine
                            ) { VajraItemContent(fitment, viewModel) }
                        }
                    }
                }

                // 确定走哪边的数据
                if (recommendList != null) {
                    // Binds the feed's load state to refreshState, passing a full-line span for
                    // any items it adds and an empty focus-clearing action.
                    recommendList.bindRefreshStateT(
                        refreshState = refreshState,
                        spanMethod = { StaggeredGridItemSpan.FullLine },
                        clearFocusAction = {}
                    )
                    // 空状态/补位逻辑
                    if (recommendList.itemCount == 0 && recommendList.loadState.refresh is LoadState.Loading) {
                        // Only while the first refresh runs with no data does the grid show a
                        // full-width header plus six single-lane placeholders, which make three
                        // rows of two.
                        item(
                            span = StaggeredGridItemSpan.FullLine
                        ) {
                            RecommendPlaceholderHeader()
                        }
                        // 占位 6 个
                        items(6) { _ ->
                            RecommendPlaceholderItem(recommendList)
                        }
                    }
                    // 真实数据
                    items(
                        recommendList.itemCount
                    ) { index ->
                        val item =
                            recommendList[index] ?: return@items
                        // Reading recommendList[index] above also tells the pager which index is
                        // in view, so it can load nearby pages; a slot that is not loaded yet is
                        // null and renders nothing.
                        RecommendItemContent(item, viewModel)
                    }
                } else if (wealthCodeList != null) {
                    // The wealth feed binds with a single-lane span instead of a full-line one.
                    wealthCodeList.bindRefreshStateT(
                        refreshState = refreshState,
                        spanMethod = { StaggeredGridItemSpan.SingleLane },
                        clearFocusAction = {}
                    )

                    // 空状态补位
                    if (wealthCodeList.itemCount == 0 && wealthCodeList.loadState.refresh is LoadState.Loading) {
                        // These six placeholders are full width, unlike the recommend feed's
                        // half-width ones, and no header comes before them.
                        items(
                            6,
                            span = { StaggeredGridItemSpan.FullLine }
                        ) { _ ->
                            WealthCodeEmptyItemContent(wealthCodeList)
                        }
                    }
                    // 真实数据
                    items(
                        wealthCodeList.itemCount,
                        span = { StaggeredGridItemSpan.SingleLane }
                    ) { index ->
                        val item =
                            wealthCodeList[index] ?: return@items
                        // key(item) ties each cell's composition state to the item by equality
                        // rather than to its slot, so that state follows the item when the list
                        // shifts.
                        androidx.compose.runtime.key(item) {
                            WealthCodeItemContent(item, viewModel)
                        }
                    }
                } else {
                    // With no feed at all the grid shows only the sections, and the refresh state
                    // is told there is no more data; this runs each time the grid content is
                    // rebuilt.
                    refreshState.setTargetState(LoadState2.NO_MORE_DATA)
                }
            }
        )
    }
}
