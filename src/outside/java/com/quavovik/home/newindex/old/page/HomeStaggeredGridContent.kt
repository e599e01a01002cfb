/*
 * Builds the home feed's grid items in order: full-line header sections first, then recommendation
 * placeholders, loaded items and a footer chosen from the paging load states. While building, it
 * also pushes those states into the SwipeState and the view model's loading flag and shows load
 * errors as toasts. The grid may run this builder again and again, so each error object is
 * remembered to keep one failure from toasting on every pass.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.home.newindex.old.HomeViewModel
import com.quavovik.recommend.bean.RecommendBean
import app.common.util.AppUtils

internal class HomeStaggeredGridContent(
    private val list: LazyPagingItems<RecommendBean>?,
    private val viewModel: HomeViewModel,
    private val refreshState: SwipeState,
    private val stateDelegate: State<HomeUiState>
) : (LazyStaggeredGridScope) -> Unit {
    /**
     * Holds the last refresh error that was toasted. It is compared by reference, so a new
     * Throwable with the same message toasts again. It lives only as long as this instance.
     */
    private var shownRefreshError: Throwable? = null
    /**
     * Holds the last append error that was toasted, under the same rules as the refresh error.
     */
    private var shownAppendError: Throwable? = null

    /**
     * Items are added in call order, so the header sections always come before the recommendation
     * entries. Every header item spans both columns.
     */
    override fun invoke(gridScope: LazyStaggeredGridScope) {
        // Banner 区域
        if (stateDelegate.value.placeholderItems.isNotEmpty()) {
            // Banners render only when placeholderItems is non-empty; an empty list gets
            // BannerPlaceholder instead.
            gridScope.item(
                span = StaggeredGridItemSpan.FullLine
            ) {
                BannerSection(
                    isShowPresale = stateDelegate.value.isShowPresale,
                    banners = stateDelegate.value.banners,
                    onBannerClick = HomePageActions.BannerClickHandler(stateDelegate, viewModel)
                )
            }
        } else {
            gridScope.item(
                span = StaggeredGridItemSpan.FullLine
            ) {
                BannerPlaceholder()
            }
        }

        // 频道区域
        gridScope.item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            SectionHeader(
                isNewCustom = stateDelegate.value.isNewCustom,
                onNewCustomClick = HomePageActions.NewCustomClickHandler(stateDelegate)
            )
        }

        // 预售专场
        if (stateDelegate.value.isShowPresale) {
            // This item is added only while isShowPresale is true, the same flag that is passed to
            // BannerSection.
            gridScope.item(
                span = StaggeredGridItemSpan.FullLine
            ) {
                SectionSubtitle(
                    title = "预售专场",
                    subtitle = "直播中为您精选精选视频简，品最了解",
                    showIcon = true
                )
            }
        }

        // 热门直播专场
        if (stateDelegate.value.isShowLive) {
            // This entry is added only when isShowLive is true.
            gridScope.item(
                span = StaggeredGridItemSpan.FullLine
            ) {
                LiveSelectEntry(
                    onClick = HomePageActions.LiveSelectEntryClickHandler(viewModel)
                )
            }
        }

        // 优惠活动卡片
        gridScope.item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            // The wrapper is created inside the item lambda and invoked at once with the item
            // scope.
            HomePageHeaderContent(stateDelegate, viewModel)(this)
        }

        // 频道卡片
        gridScope.item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            HomePageLoadingContent(stateDelegate)(this)
        }

        // 推荐列表
        if (list != null) {
            // The refresh state drives the top of the recommendation area and sets the
            // SwipeState's current state.
            val refreshLoadState = list.loadState.refresh
            when (refreshLoadState) {
                is LoadState.Error -> {
                    viewModel.hideLoading()
                    // The check is by identity, so a pass that sees the same error object does not
                    // toast again. A null message skips the toast but still records the error.
                    if (refreshLoadState.error !== shownRefreshError) {
                        shownRefreshError = refreshLoadState.error
                        refreshLoadState.error.message?.let {
                            AppUtils.showToast(it)
                        }
                    }
                    // ERROR is set on every pass, whether or not a toast was shown.
                    refreshState.setCurrentState(LoadState2.ERROR)
                }

                is LoadState.NotLoading -> {
                    viewModel.hideLoading()
                    refreshState.setCurrentState(LoadState2.SUCCESS)
                    // 只有在列表为空时才显示"没有更多数据"
                    if (list.itemCount == 0) {
                        // For an empty result, such as a refresh that returns 0 items, the target
                        // becomes NO_MORE_DATA right after the current state becomes SUCCESS.
                        refreshState.setTargetState(LoadState2.NO_MORE_DATA)
                    } else {
                        // A non-empty result adds one empty full-line item ahead of the
                        // recommendation items.
                        gridScope.item(
                            span = StaggeredGridItemSpan.FullLine
                        ) {
                        }
                    }
                }

                is LoadState.Loading -> {
                    // While refreshing, a header and six placeholder cells are shown, and any
                    // items already counted are still listed below them.
                    gridScope.item(
                        span = StaggeredGridItemSpan.FullLine
                    ) {
                        RecommendHeader()
                    }

                    // Six fixed placeholder cells are spread across the two columns, whatever the
                    // page size.
                    gridScope.items(6) { index ->
                        RecommendPlaceholderItems(
                            list = list
                        )(this, index)
                    }
                }
            }

            // 数据列表
            gridScope.items(
                count = list.itemCount
            ) { index ->
                RecommendItemsContent(
                    list = list,
                    viewModel = viewModel
                )(this, index)
            }

            // The append state picks the footer and the SwipeState target after the list items.
            // This runs on every pass, even when the refresh failed.
            val appendLoadState = list.loadState.append
            when (appendLoadState) {
                is LoadState.Error -> {
                    // Uses the same identity-based toast check as refresh, tracked separately so
                    // that a refresh error and an append error can each toast once.
                    if (appendLoadState.error !== shownAppendError) {
                        shownAppendError = appendLoadState.error
                        appendLoadState.error.message?.let {
                            AppUtils.showToast(it)
                        }
                    }
                    // Only the target state is set here; the current state stays as the refresh
                    // branch left it.
                    refreshState.setTargetState(LoadState2.ERROR)
                }

                is LoadState.NotLoading -> {
                    // For example, with endOfPaginationReached false and 20 items the target is
                    // SUCCESS. With the end reached, or with 0 items, it is NO_MORE_DATA.
                    val state = if (appendLoadState.endOfPaginationReached || list.itemCount == 0) {
                        LoadState2.NO_MORE_DATA
                    } else {
                        LoadState2.SUCCESS
                    }
                    // This target is written later in the same pass, so it replaces any target set
                    // in the refresh branch.
                    refreshState.setTargetState(state)
                }

                // A loading footer spanning both columns follows the items while the next page
                // loads.
                LoadState.Loading -> {
                    gridScope.item(
                        span = StaggeredGridItemSpan.FullLine,
                    ) {
                        RecommendLoading()
                    }
                }
            }
        } else {
            // With no paging list, only the header items exist and the target is set to
            // NO_MORE_DATA.
            refreshState.setTargetState(LoadState2.NO_MORE_DATA)
        }
    }
}
