/*
 * Renders the home recommend screen as a swipe-refresh staggered grid: decoration floors first,
 * then one paged feed chosen by the view model's tab, plus a login strip and three dialogs.
 * HomeRecommendView collects the paged flow for the current tab (1 for recommends, 2 for wealth
 * codes, 0 for none). It sends a refresh to both the view model and that list, and hands
 * everything to RecommendContent, which builds the grid items. One-off events from the view
 * model's eventFlow go through handleResult, which settles the refresh state and raises the
 * presale dialog. Dialog visibility lives in remembered MutableState flags, read and written
 * through the small private helpers at the end.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import androidx.paging.LoadState
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.common.handleLoadState
import com.quavovik.common.view.FitmentBanner
import com.quavovik.common.view.FitmentCubeLeftItem
import com.quavovik.common.view.FitmentCubeRowsItem
import com.quavovik.common.view.FitmentCubeTwoItemView
import com.quavovik.common.view.FitmentDividerView
import com.quavovik.common.view.FitmentInfoView
import com.quavovik.common.view.FitmentSearchView
import com.quavovik.common.view.FitmentVajraView
import com.quavovik.home.bean.HomeWealthCodeBean
import com.quavovik.home.newindex.list.HomeRecommendItemView
import com.quavovik.home.newindex.list.HomeRecommendListHeader
import com.quavovik.home.newindex.list.HomeWealthCodeGoodsItem
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.common.compose.common.AppTipDialog
import com.quavovik.common.compose.common.DialogAlignment
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.common.compose.common.TipDialogProperties
import com.quavovik.common.compose.common.WindowDialog
import com.quavovik.common.compose.common.WindowDialogConfig
import com.quavovik.common.compose.common.rememberSwipeState
import com.quavovik.common.compose.ext.onClick
import com.quavovik.home.R
import com.quavovik.home.newindex.old.page.PresalePayDialog

import app.session.UserSession
import app.common.util.AppUtils
import app.storage2.KvStore as AppStorage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeRecommendView(viewModel: HomeRecommendViewModel = viewModel()) {
    // Both flags live only in this composition; handleResult sets the presale flag from an event,
    // and the dialogs below read them and clear them on dismiss.
    val isShowBannerDialog = remember { mutableStateOf(false) }
    val isShowPresalePay = remember { mutableStateOf(false) }
    val state = rememberSwipeState()
    val uiList = viewModel.uiState.fitmentList

    var recommendList: LazyPagingItems<*>? = null
    // Only the active tab's flow is collected, so at most one of the two lists is non-null; on tab
    // 0 both stay null and RecommendContent shows only the floors.
    if (viewModel.tabState.value == 1) {
        recommendList = viewModel.recommendPagingFlow.collectAsLazyPagingItems()
    }
    var wealthCodeList: LazyPagingItems<*>? = null
    if (viewModel.tabState.value == 2) {
        wealthCodeList = viewModel.wealthCodePagingFlow.collectAsLazyPagingItems()
    }

    // Keyed on the flow instance, so collection keeps running across recompositions and restarts
    // only if the view model hands out a different eventFlow.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { handleResult(viewModel, state, isShowBannerDialog, isShowPresalePay, it) }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        SwipeRefreshLayout(
            onRefresh = {
                viewModel.dispatch(HomeRecommendAction.RefreshHomeUiDataAction)
                if (viewModel.tabState.value == 1) {
                    recommendList?.refresh()
                } else if (viewModel.tabState.value == 2) {
                    wealthCodeList?.refresh()
                }
            },
            onLoadMore = {
                if (viewModel.tabState.value == 0) {
                    // Tab 0 has nothing to page, so loading more ends at once; on tabs 1 and 2
                    // nothing happens here and further pages come from the paging list as its
                    // items are read.
                    state.setTargetState(LoadState2.NO_MORE_DATA)
                }
            },
            state = state
        ) {
            // Disable the overscroll effect for the list content
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                RecommendContent(uiList, recommendList, state, wealthCodeList, viewModel)
            }
        }
        // Drawn after the refresh layout inside a Box aligned BottomCenter, so the strip floats
        // over the bottom of the grid while the user is logged out.
        if (!viewModel.loginStatus) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .clip(RoundedCornerShape(26.dp))
                    .fillMaxWidth()
                    .height(46.dp)
                    .background(Color(0xD6000000))
                    .onClick(time = 500) {
                        // Dispatches HomeShowLoginAction(true); the login dialog below dispatches
                        // HomeShowLoginAction(false) when it is dismissed.
                        viewModel.dispatch(HomeRecommendAction.HomeShowLoginAction(true))
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.splash_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 21.dp).size(32.dp)
                )
                Text(
                    text = stringResource(id = R.string.home_login_tv1),
                    modifier = Modifier.padding(start = 10.dp).weight(1f),
                    color = Color.White,
                    fontSize = 13.sp
                )
                Box(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .width(93.dp)
                        .height(30.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Brush.horizontalGradient(listOf(Color(0xFFF65730), Color(0xCCF65730)))),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.home_login_tv2),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
    // Visibility comes from the view model's uiState rather than a local flag. The dialog is not
    // cancelable; its positive button starts the login flow and records the click with 1 and the
    // button's text.
    AppTipDialog(
        showDialog = viewModel.uiState.isShowLoginDialog,
        onDismiss = { viewModel.dispatch(HomeRecommendAction.HomeShowLoginAction(false)) },
        properties = TipDialogProperties(
            cancelable = false,
            content = "您当前未登录，商品代理价格，详情信息以及部分功能未开放，建议您先去登录。",
            positiveText = "立即登录",
            positiveCallBack = {
                UserSession.instance.navigateToLogin()
                viewModel.trackPopupClick(1, "立即登录")
            },
            negativeText = "再逛逛"
        )
    )
    // Closed through setShowBannerDialog(false) on dismiss; its positive callback does nothing of
    // its own.
    AppTipDialog(
        showDialog = isShowBannerDialog(isShowBannerDialog),
        onDismiss = {
            setShowBannerDialog(isShowBannerDialog, false)
        },
        properties = TipDialogProperties(
            title = "很抱歉，该活动已经过期！",
            positiveText = "确认",
            positiveCallBack = { }
        )
    )
    // Shown after a PreEndOrderEvent sets the flag in handleResult.
    if (isShowPresalePay(isShowPresalePay)) {
        // Remembered inside the if, so the value is dropped when the dialog leaves composition and
        // starts at false each time it is shown again.
        val isActiveClose = remember { mutableStateOf(false) }
        // The dialog content's own dismiss only sets activeClose; the WindowDialog onDismiss
        // clears the show flag and records the close time.
        WindowDialog(
            activeClose = isActiveClose(isActiveClose),
            config = WindowDialogConfig(
                dismissOnClickOutside = false,
                alignment = DialogAlignment.CENTER
            ),
            onDismiss = {
                setShowPresalePay(isShowPresalePay, false)
                AppStorage.getInstance().getKv().putLong("appTipPresaleInterval", System.currentTimeMillis())
            },
            content = {
                PresalePayDialog(onDismiss = { setActiveClose(isActiveClose, true) })
            })
    }
}

/**
 * Runs for each value collected from eventFlow in the LaunchedEffect above; `it` is typed Any?, so
 * the branches match on the event class.
 */
private fun handleResult(
    viewModel: HomeRecommendViewModel,
    state: SwipeState,
    isShowBannerDialog: MutableState<Boolean>,
    isShowPresalePay: MutableState<Boolean>,
    it: Any?
) {
    // Any other event type, and null, falls through with no effect.
    when (it) {
        is HomeRecommendEvent.ErrorEvent -> {
            AppUtils.showToast(it.msg)
            // The refresh turns to an error when not logged in, or on the first tab, which has no paged list to end it.
            if (!viewModel.loginStatus || viewModel.tabState.value == 0) state.setCurrentState(LoadState2.ERROR)
        }
        // Only the first tab's page load ends the refresh.
        is HomeRecommendEvent.HomePageEvent -> if (viewModel.tabState.value == 0) state.setCurrentState(LoadState2.SUCCESS)
        is HomeRecommendEvent.PreEndOrderEvent -> setShowPresalePay(isShowPresalePay, true)
    }
}

@Composable
private fun RecommendContent(
    uiList: ArrayList<FitmentBean>,
    recommendList: LazyPagingItems<*>?,
    state: SwipeState,
    wealthCodeList: LazyPagingItems<*>?,
    viewModel: HomeRecommendViewModel
) {
    // The decoration's floors in order, then one paged feed, in two staggered columns (the layout of RecommendGridPane).
    val adClick = { typeId: Int, cell: FitmentCellBean -> viewModel.dispatch(HomeRecommendAction.CheckAdStatusAction(typeId, cell)) }
    // Two fixed columns, so full-line items span both columns and plain items fill one lane each,
    // left and right in turn.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth()
            .background(Color(0xFFFAFAFA), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)).padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Floors are emitted in list order; each branch adds zero or more grid items, and an empty
        // list leaves only the paged part.
        for (fitment in uiList) {
            when (fitment) {
                // More than one advert turns as a banner; a single one is a card of its own height.
                is FitmentBean.FitmentBannerBean -> if (fitment.contentAdverList.size > 1) {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        FitmentBanner(fitment.contentAdverList, isCanScroll = viewModel.uiState.isBannerCanScroll) { adClick(fitment.typeId, it) }
                    }
                } else if (fitment.contentAdverList.isNotEmpty()) {
                    // Only reached when the list holds exactly one advert.
                    val advert = fitment.contentAdverList[0]
                    item(span = StaggeredGridItemSpan.FullLine) {
                        NetworkImage(
                            url = advert.picUrl,
                            modifier = Modifier.fillMaxWidth().height((advert.picHeight ?: "0").toDouble().dp)
                                .clip(RoundedCornerShape(10.dp)).onClick(time = 500) { adClick(fitment.typeId, advert) },
                            placeholder = R.mipmap.image_null_hor_icon
                        )
                    }
                }
                is FitmentBean.FitmentCubeBean -> {
                    val cells = fitment.contentMagicList.orEmpty()
                    // Each module value picks a layout; any value other than 1 to 6 emits no items
                    // for this floor.
                    when (fitment.module) {
                        // Each cell is its own single-lane item, so the cells pair up across the
                        // two columns.
                        1 -> cells.forEach { cell -> item { FitmentCubeTwoItemView(bean = cell, onClick = { adClick(fitment.typeId, cell) }) } }
                        // Three equal slots; missing cells leave their slot empty.
                        2 -> item(span = StaggeredGridItemSpan.FullLine) {
                            Row(Modifier.fillMaxWidth().height(128.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                for (index in 0 until 3) {
                                    // With only two cells, the third slot is a Spacer, so the
                                    // cells keep one third of the width each.
                                    val cell = cells.getOrNull(index)
                                    if (cell != null) FitmentCubeRowsItem(bean = cell, onClick = { adClick(fitment.typeId, cell) }, modifier = Modifier.weight(1f))
                                    else Spacer(Modifier.weight(1f))
                                }
                            }
                        }
                        3 -> item(span = StaggeredGridItemSpan.FullLine) {
                            // The scroll state is remembered inside the item, so every cell sits
                            // in one sideways-scrolling row, however many there are.
                            Row(Modifier.fillMaxWidth().height(128.dp).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                cells.forEach { cell -> FitmentCubeRowsItem(bean = cell, isMulti = true, onClick = { adClick(fitment.typeId, cell) }) }
                            }
                        }
                        // Cells at index 2 and 3 start the second pair of lanes and get a top
                        // margin.
                        4 -> cells.forEachIndexed { index, cell ->
                            item { FitmentCubeTwoItemView(bean = cell, isTopMargin = index == 2 || index == 3, onClick = { adClick(fitment.typeId, cell) }) }
                        }
                        5 -> cells.forEachIndexed { index, cell ->
                            item {
                                // The first cell is drawn as the left-hand item; of the remaining
                                // single-lane cells, only index 2 gets a top margin.
                                if (index == 0) FitmentCubeLeftItem(bean = cell, onClick = { adClick(fitment.typeId, cell) })
                                else FitmentCubeTwoItemView(bean = cell, isTopMargin = index == 2, onClick = { adClick(fitment.typeId, cell) })
                            }
                        }
                        // The first cell spans both columns, the others take one lane each.
                        6 -> cells.forEachIndexed { index, cell ->
                            item(span = if (index == 0) StaggeredGridItemSpan.FullLine else StaggeredGridItemSpan.SingleLane) {
                                // Index 0 is drawn with isUp across the full line; index 1 and 2
                                // form the first pair of lanes below it and get a top margin.
                                FitmentCubeTwoItemView(bean = cell, isUp = index == 0, isTopMargin = index == 1 || index == 2, onClick = { adClick(fitment.typeId, cell) })
                            }
                        }
                    }
                }
                is FitmentBean.FitmentDividerBean -> item(span = StaggeredGridItemSpan.FullLine) { FitmentDividerView(fitment) }
                is FitmentBean.FitmentInfoBean -> item(span = StaggeredGridItemSpan.FullLine) { FitmentInfoView(fitment.contentPlatArray) }
                is FitmentBean.FitmentSearchBean -> item(span = StaggeredGridItemSpan.FullLine) {
                    FitmentSearchView(viewClick = { viewModel.dispatch(HomeRecommendAction.GotoSearchPageAction) })
                }
                is FitmentBean.FitmentVajraBean -> item(span = StaggeredGridItemSpan.FullLine) {
                    FitmentVajraView(fitment, onClick = { adClick(fitment.typeId, it) })
                }
            }
        }
        // The lists arrive as star-projected types, so they are cast back to the element types of
        // the flows they were collected from in HomeRecommendView.
        @Suppress("UNCHECKED_CAST")
        val recommends = recommendList as LazyPagingItems<RecommendBean>?
        @Suppress("UNCHECKED_CAST")
        val wealthCodes = wealthCodeList as LazyPagingItems<HomeWealthCodeBean>?
        if (recommends != null) {
            handleLoadState(recommends, state, {}, {})
            // While the first page loads: the list's header and six blank cards.
            if (recommends.itemCount == 0 && recommends.loadState.refresh is LoadState.Loading) {
                item(span = StaggeredGridItemSpan.FullLine) { HomeRecommendListHeader() }
                // Placeholder cards use an empty RecommendBean and a click that does nothing, so
                // taps during loading go nowhere.
                items(6) { HomeRecommendItemView(RecommendBean(), recommends.loadState.refresh, NoopRecommendClick) }
            }
            // Indexing the paging list is also what prompts it to fetch the next page as the user
            // nears the end; a null slot draws nothing.
            items(recommends.itemCount) { index ->
                val bean = recommends[index]
                if (bean != null) HomeRecommendItemView(bean, recommends.loadState.refresh, RecommendDetailClick(viewModel, bean))
            }
        } else if (wealthCodes != null) {
            handleLoadState(wealthCodes, state, {}, {})
            // Every wealth-code card takes one lane, so the goods fill the two columns side by
            // side.
            items(wealthCodes.itemCount, span = { StaggeredGridItemSpan.SingleLane }) { index ->
                val bean = wealthCodes[index]
                // Each card gets two handlers: one for opening the goods detail and one for its
                // other action, both bound to the same bean.
                if (bean != null) HomeWealthCodeGoodsItem(bean, wealthCodes.loadState.refresh,
                    WealthCodeDetailClickAction(viewModel, bean), WealthCodeOtherClickAction(viewModel, bean))
            }
        } else {
            // With no paged list, the refresh state has no more data.
            state.setTargetState(LoadState2.NO_MORE_DATA)
        }
    }
}

private fun isShowBannerDialog(value: MutableState<Boolean>) = value.value

private fun isActiveClose(value: MutableState<Boolean>) = value.value

/**
 * Each helper below only reads or writes the given flag's value; the callers decide which flag
 * they pass.
 */
private fun setActiveClose(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeBannerDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Goes through writeBannerDialog, which is its only caller in this file.
 */
private fun setShowBannerDialog(state: MutableState<Boolean>, value: Boolean) {
    writeBannerDialog(state, value)
}

private fun isShowPresalePay(value: MutableState<Boolean>) = value.value
/**
 * Called with true from handleResult and with false from the presale dialog's onDismiss.
 */
private fun setShowPresalePay(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
