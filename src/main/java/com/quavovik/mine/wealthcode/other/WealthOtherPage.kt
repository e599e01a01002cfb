/*
 * Shows a paged, swipe-refreshable list of wealth code items, with a right-side filter drawer.
 * WealthOtherPage collects the view model state and renders WealthCodeContent. When filterVisible
 * is true it also opens a WindowDialog that hosts OtherFilterDrawer. WealthCodeContent builds or
 * reuses the list state, collects its paging flow and passes the items to WealthOtherList, which
 * draws placeholders, the empty view, rows and the footer. User actions go back to the view model
 * as WealthOtherIntent values through dispatchIntent, and message effects become toasts.
 */
package com.quavovik.mine.wealthcode.other

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.quavovik.base.mvi.IUIEffect
import com.quavovik.common.compose.common.DialogAlignment
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.LoadState as RefreshLoadState
import com.quavovik.common.compose.common.WindowDialogConfig
import com.quavovik.common.compose.common.WindowDialog
import com.quavovik.common.compose.common.bindRefreshState
import com.quavovik.common.compose.common.rememberSwipeState as rememberRefreshState
import com.quavovik.common.compose.theme.AppTheme
import com.quavovik.common.compose.theme.customColors as themeColors
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo
import com.quavovik.mine.wealthcode.listitem.FilterExpandItem
import com.quavovik.mine.wealthcode.listitem.PhysicalItem
import com.quavovik.mine.wealthcode.page.EmptyView
import com.quavovik.mine.wealthcode.page.FilterBottomButton

import kotlinx.coroutines.flow.filterIsInstance

import app.common.util.AppUtils

@Composable
fun WealthCodeContent(
    uiState: WealthOtherState,
    model: WealthOtherViewModel = viewModel()
) {
    // Keyed on the effects object, so collection restarts only if that object changes. Only
    // ShowMessageEffect values are handled here and every other effect type is ignored by this
    // collector.
    LaunchedEffect(model.effects) {
        model.effects.filterIsInstance<IUIEffect.ShowMessageEffect>().collect { effect ->
            AppUtils.showToast(effect.message)
        }
    }
    Column(
        Modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth()
    ) {

        // getOrPut under key 0 stores the list state in the state's map. rememberLazyListState and
        // createPagingFlow run only while key 0 is absent, and later compositions reuse the stored
        // scroll position and paging flow instead of starting a new load.
        val listState = uiState.listStateMap.getOrPut(0) {
            OtherListState(
                rememberLazyListState(), model.createPagingFlow()
            )
        }
        // If the stored state has no paging flow, the list passed below is null and
        // WealthOtherList adds no rows at all.
        val pagingData = listState.pagingData?.collectAsLazyPagingItems()
        WealthOtherList(pagingData, listState.lazyListState,
            onGoHome = {
                model.dispatchIntent(WealthOtherIntent.GoHome)
            },
            onItemClick = { bean ->
                model.dispatchIntent(
                    WealthOtherIntent.GoDetail(
                        uiState.tabBean.manifestName,
                        bean
                    )
                )
            },
            onZxExposurePoint = { bean ->
                model.dispatchIntent(
                    WealthOtherIntent.UploadZxExposurePointIntent(
                        uiState.tabBean.manifestName,
                        bean
                    )
                )
            }
        )
    }
}

//数据列表
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun WealthOtherList(
    list: LazyPagingItems<WealthCodeBean>?,
    listState: LazyListState,
    onGoHome: () -> Unit,
    onItemClick: (WealthCodeBean) -> Unit,
    onZxExposurePoint: (WealthCodeBean) -> Unit
) {
    // The same refresh state drives the swipe layout and is written by bindRefreshState; its
    // footerState later decides whether the no-more-data footer appears.
    val refreshState = rememberRefreshState()

    // Pull-to-refresh calls refresh(), which reloads from the first page. Load-more calls retry(),
    // which only re-attempts loads that failed, because normal appends are triggered by item
    // access further down.
    SwipeRefreshLayout(
        state = refreshState,
        onRefresh = {
            list?.refresh()
        },
        onLoadMore = {
            list?.retry()
        },
        content = {

            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {

                // Padding comes before clip, so the rounded white card is inset 10dp from each
                // side. Overscroll effects are turned off by the provider around this list.
                LazyColumn(
                    Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White),
                    state = listState,
                ) {
                    // bindRefreshState maps the paging load states onto refreshState. Both
                    // callbacks add the empty view only while itemCount is 0, so a list that ends
                    // after real items shows no empty view.
                    list?.let { pagingItems ->

                        bindRefreshState(pagingItems, refreshState,
                            onEmpty = {
                                if (pagingItems.itemCount == 0) {
                                    item {
                                        EmptyView(onGoHome)
                                    }
                                }
                            },
                            onNoMore = {
                                if (pagingItems.itemCount == 0) {
                                    item {
                                        EmptyView(onGoHome)
                                    }
                                }
                            }
                        )
                    }

                    list?.let { pagingItems ->

                        // Placeholder rows while the first page is loading
                        if (pagingItems.itemCount == 0
                            && pagingItems.loadState.refresh is LoadState.Loading
                        ) {
                            // Six fake rows, each built from a bean holding one default
                            // WealthCodeListWarehouseVo. They get the same refresh load state as
                            // real rows and no-op click and exposure callbacks, and they disappear
                            // once the first page arrives or the refresh leaves Loading.
                            items(6) {
                                PhysicalItem(
                                    WealthCodeBean(arrayListOf(WealthCodeListWarehouseVo())),
                                    pagingItems.loadState.refresh, {}, {}
                                )
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(6.dp)
                                        .background(themeColors.divider)
                                )
                            }
                        }

                        // Reading pagingItems[index] is what makes Paging fetch the next page near
                        // the end. A null entry at an index renders nothing, including no divider.
                        items(pagingItems.itemCount) { index ->

                            val bean = pagingItems[index]
                            bean?.let {item ->

                                PhysicalItem(item, pagingItems.loadState.refresh, {
                                    onItemClick(item)
                                }, {
                                    onZxExposurePoint(item)
                                })
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .padding(horizontal = 10.dp)
                                        .background(themeColors.divider)
                                )
                            }
                        }

                        // The footer is shown only when items exist. An append in progress adds
                        // the refreshing row; otherwise NO_MORE_DATA adds the end row. For
                        // example, 20 loaded items with append Loading give a 21st spinner row,
                        // while an empty list shows only EmptyView.
                        if (pagingItems.itemSnapshotList.isNotEmpty()
                            && pagingItems.loadState.append is LoadState.Loading) {

                            item(content = WealthOtherPageComposables.refreshingItemContent)
                        } else if (pagingItems.itemSnapshotList.isNotEmpty()
                            && refreshState.footerState == RefreshLoadState.NO_MORE_DATA) {

                            item(content = WealthOtherPageComposables.noMoreDataItemContent)
                        }
                    }
                }
            }
        })
}

//金融理财 - 总页面（UI容器）
@Composable
fun WealthOtherPage(model: WealthOtherViewModel = viewModel()) {

    // Lifecycle-aware collection, so state updates are not collected while the lifecycle is below
    // STARTED.
    val uiState by model.stateFlow.collectAsStateWithLifecycle()

    WealthCodeContent(uiState)

    // Visibility is read from a field on the view model rather than from uiState, and it is
    // cleared only by the dialog's onDismiss.
    if (model.filterVisible) {

        // Remembered inside the if block, so it starts as false each time the dialog enters
        // composition. The drawer sets it to true to ask WindowDialog to close itself, and the
        // dialog's onDismiss then clears filterVisible.
        var isActiveClose by remember { mutableStateOf(false) }

        WindowDialog(
            activeClose = isActiveClose,
            modifier = Modifier
                .width(300.dp)
                .fillMaxHeight()
                .background(Color.White),
            onDismiss = { model.filterVisible = false },
            config = WindowDialogConfig(
                alignment = DialogAlignment.RIGHT
            ),
            content = {
                OtherFilterDrawer(onDismiss = { isActiveClose = true })
            }
        )
    }
}

// 金融理财 - 筛选抽屉
@Composable
fun OtherFilterDrawer(
    onDismiss: () -> Unit,
    model: WealthOtherViewModel = viewModel()
) {

    // Uses plain collectAsState, so the drawer recomposes on every state emission regardless of
    // lifecycle.
    val uiState by model.stateFlow.collectAsState()
    val filterMap = uiState.filterMap
    // The keys are copied to a list so rows can be looked up by index. Row order follows the map's
    // iteration order.
    val filterMapKeys = uiState.filterMap.keys.toList()

    // Forces left-to-right layout inside the drawer whatever the surrounding layout direction is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        // The list's weight(1f) takes the remaining height, which keeps the bottom buttons pinned.
        // Reset only dispatches ResetFilter, while confirm dispatches ConfirmFilter first and then
        // triggers the close.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
        ) {

            LazyColumn(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .weight(1f)
            ) {

                items(filterMapKeys.size) { index ->

                    val key = filterMapKeys[index]
                    val list = filterMap[key]
                    list?.let {
                        // The group title comes from the first entry's keyName, and the expand
                        // intent identifies the group by the first entry's code. Selection state
                        // is the shared selectedFilterList from uiState.
                        FilterExpandItem(
                            title = list.first().keyName,
                            list = list,
                            selectList = uiState.selectedFilterList,
                            onItemClick = {
                                model.dispatchIntent(WealthOtherIntent.ClickFilter(it))
                            },
                            onExpand = { items, expanded ->
                                model.dispatchIntent(WealthOtherIntent.ExpandFilter(items.first().code, expanded))
                            }
                        )
                    }
                }
            }

            // 底部按钮
            FilterBottomButton(
                onReset = {
                    model.dispatchIntent(WealthOtherIntent.ResetFilter)
                },
                onConfirm = {
                    model.dispatchIntent(WealthOtherIntent.ConfirmFilter)
                    onDismiss()
                }
            )
        }
    }
}
