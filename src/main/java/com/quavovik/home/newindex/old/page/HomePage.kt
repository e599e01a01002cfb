/*
 * Builds the home screen in Compose. HomePage ties a HomeViewModel to a swipe-to-refresh staggered
 * grid, a login prompt bar and three dialogs, and HomePageContent, NewCustomerDialog and
 * PresalePayDialog draw those pieces. Effects collected from the view model's uiEffect flow set
 * local flags that open dialogs, or they end the refresh. Refresh and load-more gestures send
 * intents or drive the paging list. That list exists only when smartRecommendFlag is true, and
 * HomePageContent turns its load states into the shared SwipeState. Dialog close buttons set an
 * isActiveClose flag instead of clearing the page flag themselves.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.quavovik.common.compose.common.AppTipDialog
import com.quavovik.common.compose.common.Dialog as CommonDialog
import com.quavovik.common.compose.common.WindowDialogConfig as CommonDialogProperties
import com.quavovik.common.compose.common.DialogAlignment as DialogPosition
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.TipDialogProperties
import com.quavovik.common.compose.common.rememberSwipeState
import com.quavovik.common.compose.ext.onClick
import com.quavovik.home.R
import com.quavovik.home.newindex.old.NewIndexEffect as HomeEffect
import com.quavovik.home.newindex.old.HomeIntent
import com.quavovik.home.newindex.old.HomeViewModel
import app.storage2.KvStore
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.common.CommonFooter
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.home.newindex.list.HomeRecommendListHeader
import com.quavovik.home.newindex.list.HomeRecommendListItem
import com.quavovik.home.newindex.old.HomeState
import com.quavovik.recommend.bean.RecommendBean
import app.common.util.AppUtils

/**
 * Hosts the whole home screen. Local remembered flags decide which dialog is shown, and every
 * dialog is composed after the main Box so it draws above the grid and the login bar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomePage(
    viewModel: HomeViewModel = hiltViewModel()
) {
    // Set by BannerOverdueEffect and read as AppTipDialog's showDialog. Only that dialog's
    // onDismiss clears it.
    var isShowBannerDialog by remember { mutableStateOf(false) }

    // 预售活动付款弹窗
    var isShowPresalePay by remember { mutableStateOf(false) }
    // 新客弹窗
    var isShowNewCustom by remember { mutableStateOf(false) }

    // The paging list is built only in smart-recommend mode and is null otherwise. The flag is
    // read on each composition of HomePage, and HomePageContent treats null as an empty, finished
    // list.
    val list = if (viewModel.smartRecommendFlag.value) {
        viewModel.platformCustoms.collectAsLazyPagingItems()
    } else null

    // One SwipeState is shared by SwipeRefreshLayout, the effect collector below and
    // HomePageContent, and all three write refresh or load-more states into it.
    val refreshState = rememberSwipeState()
    val state by viewModel.uiState.collectAsState()
    var bannerMsg by remember { mutableStateOf<String?>("") }

    // Keyed on the uiEffect instance, so collection restarts only if the view model exposes a
    // different flow. It lasts as long as HomePage stays in composition. Effect types not matched
    // here are dropped.
    LaunchedEffect(viewModel.uiEffect) {
        viewModel.uiEffect.collect { effect ->
            when (effect) {
                is HomeEffect.BannerOverdueEffect -> isShowBannerDialog = true
                is HomeEffect.PreEndOrderEffect -> isShowPresalePay = true
                is HomeEffect.BannerFlagEffect -> {
                    // The message is kept in state because NewCustomerDialog reads it later, on a
                    // separate composition after the flag turns true.
                    bannerMsg = effect.bannerMsg
                    isShowNewCustom = true
                }
                is HomeEffect.HomePageEffect -> refreshState.setCurrentState(LoadState2.SUCCESS)
                else -> Unit
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A pull always reloads the home page data, and in smart mode it also restarts the paging
        // list. Load-more does nothing in smart mode because paging appends by itself as the grid
        // reads items near the end. Otherwise there is nothing to page, so the footer is set
        // straight to NO_MORE_DATA.
        SwipeRefreshLayout(
            onRefresh = {
                viewModel.dispatch(HomeIntent.GetHomePage())
                if (viewModel.smartRecommendFlag.value) {
                    list?.refresh()
                }
            },
            onLoadMore = {
                if (!viewModel.smartRecommendFlag.value) {
                    refreshState.setLoadMoreState(LoadState2.NO_MORE_DATA)
                }
            },
            state = refreshState
        ) {
            // 关闭越界回弹效果
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                HomePageContent(list, viewModel, refreshState, state)
            }
        }

        // The login bar shows only for logged-out users. The outer Box's BottomCenter alignment
        // lays it over the bottom of the list, and tapping anywhere on it asks the view model to
        // show the login dialog.
        if (!viewModel.loginStatus) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .clip(RoundedCornerShape(26.dp))
                    .fillMaxWidth()
                    .height(46.dp)
                    .background(Color(0xD6000000))
                    .onClick { viewModel.dispatch(HomeIntent.HomeShowLoginDialog(true)) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.splash_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 21.dp)
                        .size(32.dp)
                )
                // The weight takes all leftover width, which pushes the gradient button to the
                // right end of the bar.
                Text(
                    text = stringResource(R.string.home_login_tv1),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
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
                        text = stringResource(R.string.home_login_tv2),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    // This tip dialog is always composed and shown through showDialog. Confirming sends
    // GetHomePage again to reload the page.
    AppTipDialog(
        showDialog = isShowBannerDialog,
        onDismiss = {
            isShowBannerDialog = false
        },
        properties = TipDialogProperties(
            content = "很抱歉，该活动已经过期！",
            positiveText = "确认",
            positiveCallBack = {
                viewModel.dispatch(HomeIntent.GetHomePage())
            }
        )
    )

    // 预售活动付款弹窗
    if (isShowPresalePay) {
        // This flag is remembered inside the if block. It leaves composition when isShowPresalePay
        // turns false, so each reopening starts with it false again.
        var isActiveClose by remember { mutableStateOf(false) }
        // Back press and outside taps are turned off, so only PresalePayDialog's own buttons can
        // close it. Every dismissal, by either button, stores the current time in the key-value
        // store.
        CommonDialog(
            isActiveClose = isActiveClose,
            properties = CommonDialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, alignment = DialogPosition.CENTER),
            onDismissRequest = {
                isShowPresalePay = false
                // 记录本次预售提示的关闭时间
                KvStore.getInstance().getKv().putLong("appTipPresaleInterval", System.currentTimeMillis())
            }
        ) {
            PresalePayDialog(onDismiss = { isActiveClose = true })
        }
    }

    // The new-customer dialog keeps the default dismiss behaviour. Its onDismissRequest clears the
    // flag and reports a close through trackPopupClick.
    if (isShowNewCustom) {
        var isActiveClose by remember { mutableStateOf(false) }
        CommonDialog(
            isActiveClose = isActiveClose,
            properties = CommonDialogProperties(alignment = DialogPosition.CENTER),
            onDismissRequest = {
                isShowNewCustom = false
                viewModel.trackPopupClick(1, "关闭新客专区banner引导")
            }
        ) {
            // uploadPoint passes the tapped label to trackPopupClick with the same first argument
            // used for the close report. A null bannerMsg falls back to an empty string.
            NewCustomerDialog(
                content = bannerMsg ?: "",
                uploadPoint = { viewModel.trackPopupClick(1, it) },
                onDismiss = { isActiveClose = true }
            )
        }
    }
}

/**
 * The home page's scrolling part: a two-column staggered grid on a light ground with rounded top
 * corners. The recommend list follows its paging load states: while the first page loads the
 * header shows; an error toasts and ends the refresh; appending shows a loading row, and the
 * swipe footer follows the append state.
 */
@Composable
fun HomePageContent(
    list: LazyPagingItems<RecommendBean>?,
    viewModel: HomeViewModel,
    refreshState: SwipeState,
    state: HomeState
) {
    // Two fixed columns with 10dp gaps both ways. The header and the loading footer use FullLine
    // spans so they cross both columns.
    LazyVerticalStaggeredGrid(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .padding(horizontal = 10.dp),
        columns = StaggeredGridCells.Fixed(2),
        verticalItemSpacing = 10.dp,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Without a paging list the builder emits no items and marks the footer as having no more
        // data. Returning here skips every loadState check below.
        if (list == null) {
            refreshState.setTargetState(LoadState2.NO_MORE_DATA)
            return@LazyVerticalStaggeredGrid
        }
        // The refresh state picks what goes above the items. An error hides the loading view,
        // toasts a non-null message and sets ERROR. Not loading hides the loading view and sets
        // SUCCESS, then shows the header only when items exist. For example, 0 items means no
        // header and NO_MORE_DATA, while 20 items means the header followed by 20 cells. Loading
        // shows just the header.
        when (val refresh = list.loadState.refresh) {
            is LoadState.Error -> {
                viewModel.hideLoading()
                refresh.error.message?.let { AppUtils.showToast(it) }
                refreshState.setCurrentState(LoadState2.ERROR)
            }
            is LoadState.NotLoading -> {
                viewModel.hideLoading()
                refreshState.setCurrentState(LoadState2.SUCCESS)
                if (list.itemCount == 0) refreshState.setTargetState(LoadState2.NO_MORE_DATA)
                else item(span = StaggeredGridItemSpan.FullLine) { HomeRecommendListHeader() }
            }
            is LoadState.Loading -> item(span = StaggeredGridItemSpan.FullLine) { HomeRecommendListHeader() }
        }
        // Slots come from itemCount. list[index] can return null for a placeholder, and such a
        // slot draws nothing. Reading an index near the end is what prompts paging to load the
        // next page.
        items(count = list.itemCount) { index ->
            val bean = list[index]
            if (bean != null) {
                // The item also gets the current refresh load state, and a tap sends that bean to
                // handleRecommendClick.
                HomeRecommendListItem(bean, list.loadState.refresh) { viewModel.handleRecommendClick(bean) }
            }
        }
        // The append state drives the swipe footer. Not loading gives NO_MORE_DATA when the end is
        // reached or the list is empty, otherwise SUCCESS. For example, 20 items without
        // endOfPaginationReached gives SUCCESS. An error toasts and sets ERROR, and loading adds a
        // full-width footer row.
        when (val append = list.loadState.append) {
            is LoadState.Error -> {
                append.error.message?.let { AppUtils.showToast(it) }
                refreshState.setTargetState(LoadState2.ERROR)
            }
            is LoadState.NotLoading -> refreshState.setTargetState(
                if (append.endOfPaginationReached || list.itemCount == 0) LoadState2.NO_MORE_DATA else LoadState2.SUCCESS
            )
            is LoadState.Loading -> item(span = StaggeredGridItemSpan.FullLine) {
                CommonFooter(LoadState2.REFRESHING, false)
            }
        }
    }
}

/**
 * Draws a 311dp-wide card. The close icon sits at the top end, and the card is pushed down 30dp so
 * the icon sits above the card's corner instead of over its content.
 */
@Composable
fun NewCustomerDialog(
    content: String,
    uploadPoint: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Children of this Box stack in order, so the card is drawn over the close icon's area only
    // where they overlap, and the icon stays tappable above the card.
    Box(modifier = Modifier.width(311.dp)) {
        Image(
            painter = painterResource(R.mipmap.close_round_white),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .onClick { onDismiss() }
        )
        Box(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth()
                .height(180.dp)
                .background(Color.White, RoundedCornerShape(20.dp))
        ) {
            // The background image scales to the card's width and is drawn first, so the text and
            // button column is laid over it.
            Image(
                painter = painterResource(R.mipmap.home_new_customer_dialog_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = content,
                    modifier = Modifier.padding(16.dp, 47.dp, 16.dp, 23.dp),
                    color = colorResource(R.color.colorPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // A 1000dp corner radius turns any button of this size into a full pill. The clip
                // and the border use the same shape so the outline matches the clipped edge.
                Box(
                    modifier = Modifier
                        .width(111.dp)
                        .height(38.dp)
                        .clip(RoundedCornerShape(1000.dp))
                        .border(
                            BorderStroke(1.dp, colorResource(R.color.colorPrimary)),
                            RoundedCornerShape(1000.dp)
                        )
                        .onClick {
                            // One tap both starts the close and reports the "去逛逛" label, in that
                            // order.
                            onDismiss()
                            uploadPoint("去逛逛")
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "去逛逛",
                        color = colorResource(R.color.colorPrimary),
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * Draws the presale payment prompt as a 227dp square card with an icon on its top edge and a close
 * icon below. Both the pay text and the close icon call the same onDismiss, so the caller's close
 * path handles either one.
 */
@Composable
fun PresalePayDialog(
    onDismiss: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The card is padded 45dp from the top and the icon is composed after it, so the
        // TopCenter-aligned icon draws over the card's upper edge.
        Box(contentAlignment = Alignment.TopCenter) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(top = 45.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .width(227.dp)
                    .height(227.dp)
            ) {
                // The title is pinned to the top and centred horizontally. The button is linked
                // below the title and centred the same way.
                val (title, button) = createRefs()
                Text(
                    text = "您的预售订单已到货仓\n是否立即前往支付",
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = Color(0xFF111111),
                    fontSize = 15.sp
                )
                // Modifier order matters here. The first 30dp top padding lies outside the clip
                // and background and makes the gap under the title, while the later 4dp vertical
                // padding lies inside the gradient and sets the button's height around the text.
                Text(
                    text = "去支付",
                    modifier = Modifier
                        .constrainAs(button) {
                            top.linkTo(title.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(top = 30.dp)
                        .width(162.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Brush.horizontalGradient(listOf(Color(0xFFFB905E), Color(0xFFF65730))))
                        .padding(vertical = 4.dp)
                        .onClick { onDismiss() },
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
            Image(
                painter = painterResource(R.mipmap.home_presale_icon),
                contentDescription = null
            )
        }
        // The close icon sits 20dp below the card, outside it, and shares onDismiss with the pay
        // button.
        Image(
            painter = painterResource(R.mipmap.close_round_white),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(25.dp)
                .onClick { onDismiss() }
        )
    }
}
