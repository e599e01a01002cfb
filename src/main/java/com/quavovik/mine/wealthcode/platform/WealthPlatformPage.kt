/*
 * Builds a Compose screen that shows paged platform wealth-code items under category tabs, with
 * swipe-to-refresh, a right-aligned filter drawer and a bottom goods sheet. Every user action
 * becomes a PlatformIntent passed to viewModel.dispatchIntent. The screen reads results back from
 * the view model's uiState and from two mutable flags on the view model, showFilterDialog and
 * loadingFlag, which decide which dialog is overlaid. WealthPlatformPage is the entry point: it
 * renders WealthPlatformContent and then the dialogs. WealthPlatformContent also turns message
 * effects into toasts.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.quavovik.common.compose.common.Dialog
import com.quavovik.common.compose.common.DialogAlignment
import com.quavovik.common.compose.common.WindowDialogConfig
import com.quavovik.common.compose.common.refreshLoadStateFooter
import com.quavovik.common.compose.common.InputTextField
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.rememberSwipeState as rememberRefreshLayoutState
import com.quavovik.common.compose.theme.customColors as appColors
import com.quavovik.mine.wealthcode.listitem.FilterExpandItem
import com.quavovik.mine.wealthcode.listitem.WealthCodePlatformGoodsSheet
import com.quavovik.mine.wealthcode.listitem.WealthCodePlatformItem
import com.quavovik.mine.wealthcode.page.FilterBottomButton
import com.quavovik.mine.wealthcode.page.WealthCodeCategoryTab
import androidx.paging.PagingData
import app.common.util.showToast
import com.quavovik.base.mvi.IUIEffect
import com.quavovik.mine.bean.WealthCodeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Filter drawer content, top to bottom: a profit range, one expandable group per key of
 * state.filterMap, and reset/confirm buttons. Confirm dispatches ConfirmFilterIntent before
 * calling onDismiss, so the view model gets the confirmation before the caller starts closing the
 * dialog.
 */
@Composable
fun PlatformFilterDrawer(
    onDismiss: () -> Unit,
    viewModel: WealthPlatformViewModel = viewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val map = state.filterMap
    // Keys are copied into a list so rows can be addressed by index. Row order follows the map's
    // iteration order.
    val list = map.keys.toList()

    // Forces left-to-right layout for everything inside the drawer, whatever the surrounding
    // layout direction is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
        ) {
            // The fields display minProfitTemp and maxProfitTemp from state. The first callback
            // reports minimum edits with the flag true, and the second reports maximum edits with
            // the flag false.
            PlatformProfitRange(
                Modifier.fillMaxWidth(),
                state.minProfitTemp,
                state.maxProfitTemp,
                { viewModel.dispatchIntent(PlatformIntent.PlatformProfitIntent(true, it)) },
                { viewModel.dispatchIntent(PlatformIntent.PlatformProfitIntent(false, it)) }
            )
            // weight(1f) gives the list whatever height the range row and the buttons leave over,
            // so the buttons stay on screen when there are many groups.
            LazyColumn(
                Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                items(list.size) {
                    val title = list[it]
                    // A missing entry falls back to an empty list. The header then uses the first
                    // item's keyName, or the map key itself when the group is empty.
                    val listFilterItem = map[title] ?: emptyList()
                    // Expand toggles are reported with the map key title, not the displayed
                    // keyName, so the view model can look the group up in filterMap.
                    FilterExpandItem(
                        listFilterItem.firstOrNull()?.keyName ?: title,
                        listFilterItem,
                        state.selectedFilterList,
                        { viewModel.dispatchIntent(PlatformIntent.ClickFilterIntent(it)) },
                        { _, isExpand -> viewModel.dispatchIntent(PlatformIntent.ExpandFilterIntent(title, isExpand)) }
                    )
                }
            }
            FilterBottomButton(
                onReset = { viewModel.dispatchIntent(PlatformIntent.ResetFilterIntent) },
                onConfirm = { viewModel.dispatchIntent(PlatformIntent.ConfirmFilterIntent); onDismiss() }
            )
        }
    }
}

/**
 * Stateless row: the current min and max texts and their change callbacks all come from the
 * caller, and every keystroke is forwarded unchanged. Both fields share one remembered digits-only
 * regex.
 */
@Composable
fun PlatformProfitRange(
    modifier: Modifier,
    minProfit: String,
    maxProfit: String,
    minProfitFun: (String) -> Unit,
    maxProfitFun: (String) -> Unit
) {
    // Only digits are accepted by the input fields
    val inputRegex = remember { "^\\d+$".toRegex() }

    ConstraintLayout(modifier) {
        // The four refs form one row at the parent's top: title, then the min field after the
        // title, the dash after the min field, and the max field after the dash.
        val (title, inputMin, inputMax, inputSpace) = createRefs()

        Text(
            "利润区间(元)",
            modifier = Modifier
                .padding(vertical = 15.dp)
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = Color(0xFF111111),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )

        InputTextField(
            minProfit,
            { minProfitFun(it) },
            Modifier
                .width(120.dp)
                .height(36.dp)
                .constrainAs(inputMin) {
                    top.linkTo(parent.top)
                    start.linkTo(title.end)
                }
                .background(
                    color = Color(0xFFF6F5F5), shape = RoundedCornerShape(6.dp)
                )
                .padding(start = 10.dp),
            "最低利润",
            8,
            inputRegex,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )

        Text(
            "-",
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .constrainAs(inputSpace) {
                    top.linkTo(parent.top)
                    start.linkTo(inputMin.end)
                },
            color = Color(0xFF111111)
        )

        InputTextField(
            maxProfit,
            { maxProfitFun(it) },
            Modifier
                .width(120.dp)
                .height(36.dp)
                .constrainAs(inputMax) {
                    // Anchoring the top to inputMin keeps the max field on the same line as the
                    // min field.
                    top.linkTo(inputMin.top)
                    start.linkTo(inputSpace.end)
                }
                .background(
                    color = Color(0xFFF6F5F5), shape = RoundedCornerShape(6.dp)
                )
                .padding(start = 10.dp),
            "最高利润",
            8,
            inputRegex,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
    }
}

/**
 * Draws the tabs, the paged list and a floating sales-window button. It also collects one-off UI
 * effects for as long as this composable stays in composition.
 */
@Composable
fun WealthPlatformContent(
    uiState: WealthPlatformState,
    viewModel: WealthPlatformViewModel = viewModel()
) {
    // Keyed on the effect flow instance, so collection restarts only if a different flow is
    // exposed. Only ShowMessageEffect is handled here; other effect types are dropped by the
    // filter.
    LaunchedEffect(viewModel.uiEffect) {
        viewModel.uiEffect
            .filterIsInstance<IUIEffect.ShowMessageEffect>()
            .collect { it.message.showToast() }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors.background)
    ) {
        val (header, list, fab) = createRefs()

        // The tab shows the selected index and the four sort-direction flags, and reports tab taps
        // as ChangeCategoryIndexIntent.
        WealthCodeCategoryTab(
            Modifier.constrainAs(header) {
                top.linkTo(parent.top)
            },
            uiState.selectIndex,
            uiState.isPriceDown,
            uiState.isProfitDown,
            uiState.isSaledDown,
            uiState.isRateDown,
            { viewModel.dispatchIntent(PlatformIntent.ChangeCategoryIndexIntent(it)) }
        )

        // The list state and paging flow are cached per tab, only tab 0 is used here
        val holder = uiState.listStateMap.getOrPut(0) {
            // getOrPut runs this lambda only while key 0 is absent, so the list state and paging
            // flow are created once and reused on later recompositions that see the same map.
            PlatformListState(rememberLazyListState(), viewModel.createPagingFlow())
        }
        // The holder keeps the flow untyped, so it is cast back to WealthCodeBean paging data. A
        // null pagingData gives null lazyItems, and the list then renders no rows.
        @Suppress("UNCHECKED_CAST") val lazyItems = (holder.pagingData as Flow<PagingData<WealthCodeBean>>?)?.collectAsLazyPagingItems()

        WealthPlatformList(
            Modifier.constrainAs(list) {
                top.linkTo(header.bottom)
            },
            lazyItems,
            holder.lazyListState,
            onGoHome = { viewModel.dispatchIntent(PlatformIntent.GoHomeIntent) },
            onItemClick = { viewModel.dispatchIntent(PlatformIntent.GoPlatDetailIntent(uiState.infoBean.manifestName, it, null)) },
            onLookMoreClick = { viewModel.dispatchIntent(PlatformIntent.GetPlatSheetListDataIntent(it)) },
            onZxExposurePoint = { viewModel.dispatchIntent(PlatformIntent.UploadZxExposurePointIntent(uiState.infoBean.manifestName, it)) }
        )

        ExtendedFloatingActionButton(
            text = { Text(if (uiState.isSaled7) "7天销量" else "30天销量") },
            icon = {},
            onClick = { viewModel.dispatchIntent(PlatformIntent.ChangeSaledIntent) },
            modifier = Modifier
                .height(40.dp)
                .constrainAs(fab) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            shape = RoundedCornerShape(100.dp),
            containerColor = Color.White,
            contentColor = Color(0xFF333333)
        )
    }
}

/**
 * Wraps the paged list in a swipe-refresh layout. Pulling calls refresh, the retry callback calls
 * retry, and both are skipped when list is null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WealthPlatformList(
    modifier: Modifier,
    list: LazyPagingItems<WealthCodeBean>?,
    listState: LazyListState,
    onGoHome: () -> Unit,
    onItemClick: (WealthCodeBean) -> Unit,
    onLookMoreClick: (WealthCodeBean) -> Unit,
    onZxExposurePoint: (WealthCodeBean) -> Unit
) {
    val refreshState = rememberRefreshLayoutState()
    SwipeRefreshLayout(
        modifier,
        { list?.refresh() }, { list?.retry() }, refreshState
    ) {
        // Providing null turns off the overscroll effect for this list.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyColumn(state = listState) {
                if (list != null) {
                    // Items are keyed by position, not by bean identity.
                    items(list.itemCount, key = { it }) { index ->
                        val bean = list[index]
                        // Null entries are placeholders for items not loaded yet, and they render
                        // nothing.
                        if (bean != null) {
                            WealthCodePlatformItem(
                                bean,
                                list.loadState.refresh,
                                { onItemClick(bean) },
                                { onLookMoreClick(bean) },
                                { onZxExposurePoint(bean) }
                            )
                        }
                    }

                    // A footer after the items shows the paging load state and offers a retry that
                    // calls list.retry().
                    refreshLoadStateFooter(refreshState, list.loadState) {
                        list.retry()
                    }
                }
            }
        }
    }
}

/**
 * Screen entry point. It collects state only while the lifecycle is active, then overlays at most
 * the filter drawer and the goods sheet on top of the content.
 */
@Composable
fun WealthPlatformPage(
    viewModel: WealthPlatformViewModel = viewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)

    WealthPlatformContent(uiState)

    if (viewModel.showFilterDialog) {
        // Remembered inside the if, so it starts as false every time the drawer opens again.
        // Setting it true asks the Dialog to close itself. showFilterDialog is cleared only
        // through onDismissRequest.
        var isActiveClose by remember {
            mutableStateOf(false)
        }

        Dialog(
            modifier = Modifier
                .width(300.dp)
                .fillMaxHeight()
                .background(Color.White),
            isActiveClose = isActiveClose,
            properties = WindowDialogConfig(alignment = DialogAlignment.RIGHT),
            onDismissRequest = { viewModel.showFilterDialog = false }
        ) {
            PlatformFilterDrawer(
                onDismiss = { isActiveClose = true }
            )
        }
    }

    // loadingFlag controls the bottom goods sheet. Both the dismiss request and the sheet's close
    // callback clear it.
    if (viewModel.loadingFlag) {
        Dialog(
            properties = WindowDialogConfig(alignment = DialogAlignment.BOTTOM), onDismissRequest = { viewModel.loadingFlag = false }
        ) {
            WealthCodePlatformGoodsSheet(
                uiState.platSheetWealthCodeBean,
                uiState.platSheetVoList,
                { viewModel.dispatchIntent(PlatformIntent.GoPlatDetailIntent(uiState.infoBean.manifestName, uiState.platSheetWealthCodeBean, it)) },
                { viewModel.loadingFlag = false }
            )
        }
    }
}
