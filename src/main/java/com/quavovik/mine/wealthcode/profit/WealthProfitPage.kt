/*
 * Builds a Compose screen with a paged profit list, category tabs, a right-side filter drawer and
 * a bottom sheet of related goods. WealthProfitPage collects the view model's state and passes it
 * to WealthCodeContent, which draws the tabs and the list. User actions go back to the view model
 * as ProfitIntent values through dispatch. The view model's filterExpanded and sheetVisible flags
 * decide whether each dialog is composed, and each dialog clears its flag when dismissed. Effects
 * from model.effect are collected through EffectFlowMapper while the content is in composition.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.quavovik.common.compose.common.Dialog
import com.quavovik.common.compose.common.DialogAlignment
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.WindowDialogConfig
import com.quavovik.common.compose.common.rememberSwipeState as rememberRefreshState
import com.quavovik.common.compose.theme.AccentColor
import com.quavovik.common.compose.theme.AccentLight
import com.quavovik.common.compose.theme.CateBarBackground
import com.quavovik.common.compose.theme.TextSecondary
import com.quavovik.common.compose.theme.colorScheme
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeGoodsCateBean
import com.quavovik.mine.wealthcode.listitem.FilterExpandItem
import com.quavovik.mine.wealthcode.listitem.WealthCodeGoodsSheet
import com.quavovik.mine.wealthcode.page.FilterBottomButton

import kotlinx.coroutines.flow.collect

/**
 * Draws one expandable group per filterMap key, with reset and confirm buttons under it. The
 * default viewModel() returns the instance already held by the same owner, so the drawer reads and
 * changes the page's state. Confirm dispatches ConfirmFilterIntent before calling onDismiss, so
 * the filter is applied before the drawer starts to close.
 */
@Composable
fun ProfitFilterDrawer(
    onDismiss: () -> Unit,
    model: WealthProfitViewModel = viewModel()
) {
    val uiState by model.uiState.collectAsState()
    val filterMap = uiState.filterMap
    // The keys are copied into a list so that items can look groups up by index. Their order
    // follows the map's iteration order.
    val keys = filterMap.keys.toList()

    // Forces a left-to-right layout inside the drawer, whatever the layout direction around it.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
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
                // Each group list must be non-empty, because list.first() throws on an empty list.
                // The group title and the code sent with ExpandFilterIntent both come from the
                // group's first item.
                items(keys.size) { index ->
                    filterMap[keys[index]]?.let { list ->
                        FilterExpandItem(list.first().keyName, list, uiState.selectedFilterList,
                            { model.dispatch(ProfitIntent.ClickFilterIntent(it)) },
                            { items, isExpand -> model.dispatch(ProfitIntent.ExpandFilterIntent(items.first().code, isExpand)) })
                    }
                }
            }
            FilterBottomButton({
                model.dispatch(
                    ProfitIntent.ResetFilterIntent
                )
            }, {
                model.dispatch(ProfitIntent.ConfirmFilterIntent)
                onDismiss()
            })
        }
    }
}

@Composable
fun WealthCodeContent(uiState: WealthProfitState, model: WealthProfitViewModel = viewModel()) {
    // Keyed on model.effect, so collection starts once and restarts only if a different effect
    // flow instance is supplied.
    LaunchedEffect(model.effect) {
        EffectFlowMapper(model.effect).collect(EffectCollector)
    }

    Column(
        Modifier
            .background(colorScheme.background)
            .fillMaxWidth()
    ) {
        if (uiState.goodsCateTabs.isNotEmpty()) {
            WealthProfitCateList(
                uiState.goodsCateTabs,
                uiState.selectButtonId,
                clickItemCallback = { buttonId ->
                    model.dispatch(ProfitIntent.ChangeButtonIdIntent(buttonId))
                })
        }
        if (uiState.isGetButton) {
            // getOrPut stores one ProfitListState under key 0 in the state's map. Later
            // recompositions reuse that entry, so the scroll state and the pager are kept and
            // createGoodsPager is not called again. Every tab uses the same key 0.
            val listState = uiState.listStateMap.getOrPut(0) {
                ProfitListState(rememberLazyListState(), model.createGoodsPager())
            }
            // When pagingData is null, list is null too. WealthProfitList still draws, and its
            // refresh and load-more calls do nothing through the safe calls.
            val list: LazyPagingItems<WealthCodeBean>? = listState.pagingData?.collectAsLazyPagingItems()
            // isShowButtonFlag is true only when the selected tab id equals 1.
            WealthProfitList(
                list, listState.lazyListState, uiState.selectButtonId == 1L,
                { model.dispatch(ProfitIntent.GoHomeIntent) },
                { wealthBean -> model.dispatch(ProfitIntent.GoDetailIntent(uiState.tabBean.manifestName,wealthBean)) },
                { wealthBean -> model.dispatch(ProfitIntent.GetSameSheetListDataIntent(wealthBean))},
                { wealthBean -> model.dispatch(ProfitIntent.UploadZxExposurePointIntent(uiState.tabBean.manifestName,wealthBean))}
            )
        }
    }
}

/**
 * Draws each tab as a 66dp text chip. A tab whose buttonId equals selectButtonId gets the accent
 * border, background and text colour; the others get a grey background and secondary text. A null
 * buttonName shows as empty text.
 */
@Composable
fun WealthProfitCateList(
    tabs: List<WealthCodeGoodsCateBean>,
    selectButtonId: Long,
    clickItemCallback: (Long) -> Unit
) {
    Row(modifier = Modifier
        .padding(bottom = 5.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .background(CateBarBackground)) {
        tabs.forEach {
            val name = it.buttonName ?: ""
            val selectFlag = selectButtonId == it.buttonId
            // Modifier order matters here. The start padding comes before width, so it acts as a
            // gap between chips. Background and clickable come before the vertical padding, so the
            // padded area is both coloured and clickable.
            val modifier = if (selectFlag) {
                Modifier
                    .padding(start = 10.dp)
                    .width(66.dp)
                    .border(1.dp, AccentColor, RoundedCornerShape(14.dp))
                    .background(AccentLight, RoundedCornerShape(14.dp))
                    .clickable {
                        clickItemCallback.invoke(it.buttonId)
                    }
                    .padding(vertical = 6.dp)
            } else {
                Modifier
                    .padding(start = 10.dp)
                    .width(66.dp)
                    .background(Color(0xFFE3E3E3), RoundedCornerShape(14.dp))
                    .clickable {
                        clickItemCallback.invoke(it.buttonId)
                    }
                    .padding(vertical = 6.dp)
            }
            Text(
                text = name,
                modifier = modifier,
                color =
                if (selectFlag) {
                    AccentColor
                } else {
                    TextSecondary
                },
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Pull-to-refresh calls refresh() on the paging items, and load-more calls retry(), which repeats
 * a failed load. The rows come from wealthProfitItems.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WealthProfitList(
    list: LazyPagingItems<WealthCodeBean>?,
    listState: LazyListState,
    isShowButtonFlag: Boolean = false,
    onGoHome: () -> Unit,
    onItemClick: (WealthCodeBean) -> Unit,
    onLookMoreClick: (WealthCodeBean) -> Unit,
    onZxExposurePoint: (WealthCodeBean) -> Unit
) {
    val refreshState = rememberRefreshState()
    SwipeRefreshLayout(state = refreshState,
        onRefresh = { list?.refresh() }, onLoadMore = { list?.retry() }) {
        // Disable the overscroll effect for the list
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyColumn(state = listState) {
                wealthProfitItems(list, isShowButtonFlag,onGoHome, onItemClick, onLookMoreClick, onZxExposurePoint)
            }
        }
    }
}

/**
 * Entry screen composable. It reads state through the lifecycle-aware collector, so collection
 * pauses while the lifecycle is below its active state.
 */
@Composable
fun WealthProfitPage(model: WealthProfitViewModel = viewModel()) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by model.uiState.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)
    WealthCodeContent(uiState)
    if (model.filterExpanded) {
        // isActiveClose is remembered inside the if, so it leaves composition when the dialog
        // closes and starts as false each time the drawer reopens. The drawer's onDismiss sets it
        // to true and passes the close request to Dialog. Dialog's onDismissRequest then clears
        // filterExpanded, which removes the dialog.
        var isActiveClose by remember { mutableStateOf(false) }
        Dialog(
            Modifier
                .width(300.dp)
                .fillMaxHeight()
                .background(Color.White), isActiveClose, WindowDialogConfig(
                alignment = DialogAlignment.RIGHT
            ), onDismissRequest = {
                model.filterExpanded = false
            }
        ) {
            ProfitFilterDrawer(onDismiss = {
                isActiveClose = true
            })
        }
    }
    if(model.sheetVisible){
        Dialog(properties = WindowDialogConfig(alignment = DialogAlignment.BOTTOM), onDismissRequest = { model.sheetVisible = false }) {
            // Choosing an entry in the sheet dispatches GoDetailSpecialIntent with the tab's
            // manifestName, the bean the sheet was opened for and the chosen entry. The close
            // callback hides the sheet by clearing sheetVisible.
            WealthCodeGoodsSheet(uiState.sameSheetWealthCodeBean,uiState.sameSheetVoList,{ vo -> model.dispatch(ProfitIntent.GoDetailSpecialIntent(uiState.tabBean.manifestName,uiState.sameSheetWealthCodeBean,vo))},{ model.sheetVisible = false })
        }
    }
}
