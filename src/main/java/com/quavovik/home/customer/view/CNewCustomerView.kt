/*
 * Builds a new-customer screen as a Compose column: a top bar with a back button, a tappable
 * search box with a scrolling word banner, and a tab row tied to a horizontal pager of goods
 * lists. User actions go into CNewCustomerViewModel as dispatched CustomerAction objects or direct
 * calls, while the view reads uiState for words and tabs and collects eventFlow for one-off
 * errors. The children are not handed the root's view model; each calls viewModel(), which returns
 * the instance held by the current ViewModelStoreOwner, so they share state with the root only
 * when the root also uses that default. Tab data is requested once the host lifecycle reports
 * ON_CREATE, and the pager appears only after the tab list is non-empty.
 */
package com.quavovik.home.customer.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavovik.common.compose.common.BaseTopBar as CenterTopBar
import com.quavovik.common.compose.common.TextBanner
import com.quavovik.common.compose.common.defaultPlaceholder
import com.quavovik.common.compose.common.defaultSize
import com.quavovik.common.compose.theme.ThemeColor
import com.quavovik.common.compose.theme.ThemeColors
import com.quavovik.common.compose.theme.TopBarBackground as TopBarColor
import com.quavovik.home.R
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import kotlinx.coroutines.launch
import app.common.util.AppUtils

@Composable
fun CNewCustomerView(
    viewModel: CNewCustomerViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    finish: () -> Unit
) {
    // The effect below is keyed on this lifecycle, so if the owner changes, the old observer is
    // removed and a new one is added.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(lifecycle) {
        // An added observer is replayed the events up to the lifecycle's current state, so
        // ON_CREATE still arrives although composition runs after the owner was created; the two
        // loads fire once per added observer.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                viewModel.dispatch(CustomerAction.SetupShadedWordsAction)
                viewModel.dispatch(CustomerAction.GetTabListAction)
            }
        }
        lifecycle.addObserver(observer)
        // Without removal, the observer would outlive this composition and keep holding viewModel.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Keyed on the flow instance, so collection restarts only if a new flow is exposed, and it is
    // cancelled when the view leaves composition. Only ErrorEvent is handled, as a toast of its
    // message; any other event is ignored here.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is CustomerEvent.ErrorEvent -> {
                    AppUtils.showToast(event.msg)
                }
                else -> {}
            }
        }
    }

    // The children stack top to bottom in call order; the canvas value from ThemeColors is turned
    // into a packed ULong for Color.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(ThemeColors.canvas.toULong()))
    ) {
        //顶部
        NewCustomerTopUI(finish = { finish() })
        //搜索框
        NewCustomerSearchUI()
        //Tab列表
        NewCustomerTabListUI()
    }

}

@Composable
fun NewCustomerSearchUI(
    viewModel: CNewCustomerViewModel = viewModel()
) {
    // The whole 32dp row is one click target for GotoSearchPageAction, so taps on parts that do
    // not handle clicks themselves also open search.
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 0.dp)
            .fillMaxWidth()
            .height(32.dp)
            .background(Color.White, RoundedCornerShape(15.dp))
            .clickable { viewModel.dispatch(CustomerAction.GotoSearchPageAction) }
    ) {
        val (newCustomerSearchIconRef, newCustomerBannerRef, newCustomerLabelRef) = createRefs()
        Icon(painter = painterResource(id = R.mipmap.search_slices),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .constrainAs(newCustomerSearchIconRef) {
                    start.linkTo(parent.start, margin = 15.dp)
                    centerVerticallyTo(parent)
                },
            tint = Color.Unspecified
        )
        // The label is pinned 2dp from the right edge and drawn as a padded pill in ThemeColor.
        Text(
            modifier = Modifier
                .constrainAs(newCustomerLabelRef) {
                    end.linkTo(parent.end, margin = 2.dp)
                    centerVerticallyTo(parent)
                }
                .background(ThemeColor, RoundedCornerShape(15.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            text = stringResource(id = R.string.home_new_customer_label3),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        // The banner starts 10dp after the icon and has a fixed 200dp width; since it is centred
        // on the parent, fillToConstraints makes its height the row's 32dp.
        TextBanner(
            Modifier.constrainAs(newCustomerBannerRef) {
                start.linkTo(newCustomerSearchIconRef.end, margin = 10.dp)
                centerVerticallyTo(parent)
                width = Dimension.value(200.dp)
                height = Dimension.fillToConstraints
            },
            viewModel.uiState.wordList
        ) {
            // Each banner click reports the clicked word, with a fixed first argument of 0.
            viewModel.dispatch(CustomerAction.UploadWordPointAction(0, it))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewCustomerTabListUI(viewModel: CNewCustomerViewModel = viewModel()) {
    val tabList = viewModel.uiState.tabList
    // The count lambda reads tabList.size each time it is asked, so the page count follows the
    // current tab list, and an empty list gives zero pages.
    val pagerState = rememberPagerState { tabList.size }
    val coroutineScope = rememberCoroutineScope()
    defaultSize()

    //绘制标题
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 0.dp)
            .fillMaxWidth()
            .height(40.dp),
        containerColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = {},
        divider = {}
    ) {
        // Selection and text style come from pagerState.currentPage, so swiping and tapping stay
        // in sync. A tap only animates the pager: tapping index 2 from page 0 scrolls to page 2,
        // and the tabs restyle as currentPage moves. The selected tab is 17sp bold, others 14sp
        // normal, and a null cnameTwo shows an empty label.
        tabList.forEachIndexed { index, name ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                text = {
                    Text(
                        text = name.cnameTwo.orEmpty(),
                        color = Color(0xFF111111),
                        fontSize = if (pagerState.currentPage == index) 17.sp else 14.sp,
                        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                    )
                },
                selectedContentColor = Color.White,
                unselectedContentColor = Color.White
            )
        }
    }
    // While tabList is empty, the pager is skipped, so no page state is created before tabs load.
    if (tabList.isNotEmpty()) {
        // Item callbacks close over page: exposures go to trackGoodsExposure, and detail clicks
        // pass page with the item to openGoodsDetail. Rank clicks build a RankTag from
        // goodsRankTag, using an empty string when goodsNo is null.
        HorizontalPager(
            state = pagerState
        ) { page ->
            val pageState = viewModel.state.getOrPut(page) {
                defaultPlaceholder()
                // A page's grid state and paging flow are built only on its first visit and stored
                // in viewModel.state under the page index. Returning to that page reuses its
                // scroll position and flow instead of calling getGoodsPagingFlow again.
                CNewCustomerListState(
                    listStaggeredGridState = rememberLazyStaggeredGridState(),
                    pagingData = viewModel.getGoodsPagingFlow(page),
                )
            }
            //商品列表
            CNewCustomerListView(
                state = pageState,
                uploadExposurePointFun = { viewModel.trackGoodsExposure(it) },
                gotoRankPageFun = { goods ->
                    navigateToRankDetail(
                        0,
                        RankTag(goods.goodsRankTag, "商品列表页", goods.goodsNo ?: "", 0)
                    )
                },
                gotoDetailPageFun = { viewModel.openGoodsDetail(page, it) }
            )
        }
    }
}

@Composable
fun NewCustomerTopUI(finish: () -> Unit) {
    // The title is an empty Text, and the navigation button runs finish, which is the back action
    // this view itself provides. The bar is padded below the status bar and its title centred.
    CenterTopBar(
        title = { Text(text = "") },
        navigationIcon = {
            IconButton(onClick = { finish() }) {
                Icon(painterResource(id = R.mipmap.search_slices), null)
            }
        },
        backgroundColor = TopBarColor,
        statusBarPadding = true,
        centerTitle = true
    )

}
