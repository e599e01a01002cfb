/*
 * Builds the order-tracking screen in Jetpack Compose: a stretched header image, a collapsing
 * toolbar with three summary counts, a tab row over a horizontal pager of lists, and a white card
 * at the top holding two choice buttons. OrderTrackView is the entry point. It sends a Refresh
 * action through the lifecycle, puts OrderTrackToolBar in the collapsing toolbar, and puts
 * OrderTrackTabListUI in the scaffold body. All display values are read from the view model's
 * uiState, and user choices go back as OrderTrackAction values through handleAction. The toolbar
 * and tab list get their view model from viewModel() rather than from the instance passed to
 * OrderTrackView. Pages share the view model's state map, keyed by page index.
 */
package com.quavovik.order.track.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavovik.common.compose.common.CenterTopBar
import androidx.compose.material3.ScrollableTabRow as CustomScrollableTabRow
import com.quavovik.common.compose.common.printLog
import com.quavovik.common.compose.ext.categoryRedDot
import com.quavovik.common.compose.ext.pagerTabIndicatorOffset
import com.quavovik.common.compose.ext.singleClick
import com.quavovik.common.compose.ext.tabRedDot
import com.quavovik.order.R
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Draws two fixed 98dp text buttons side by side and reports taps as index 0 or 1. When
 * selectIndex is 1, the second label gets the red pill background and white text, and the first
 * stays transparent and gray. Any selectIndex other than 0 or 1 leaves both unselected.
 */
@Composable
fun OrderTrackBottomUI(
    selectIndex: Int,
    onClick: (index: Int) -> Unit
) {
    Row(
        modifier = Modifier.padding(top = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.order_delivery_track_label10),
            modifier = if (selectIndex == 0) {
                // Both branches keep the same padding and width chain, so changing the selection
                // only swaps the background and never shifts the labels. The start padding comes
                // before background and clickable, so the 6dp gap is neither painted nor tappable.
                // The vertical padding comes after clickable, so the tap area includes it.
                Modifier
                    .padding(start = 6.dp)
                    .width(98.dp)
                    .wrapContentHeight()
                    .background(ThemeColors.red, RoundedCornerShape(22.dp))
                    .clickable {
                        onClick(0)
                    }
                    .padding(vertical = 6.dp)
            } else {
                Modifier
                    .padding(start = 6.dp)
                    .width(98.dp)
                    .wrapContentHeight()
                    .background(Color.Transparent)
                    .clickable {
                        onClick(0)
                    }
                    .padding(vertical = 6.dp)
            },
            color = if (selectIndex == 0) Color.White else ThemeColors.gray400,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // This label has no start padding, so it sits directly after the first label's 98dp width,
        // giving 6 + 98 + 98 = 202dp in total.
        Text(
            text = stringResource(id = R.string.order_delivery_track_label11),
            modifier = if (selectIndex == 1) {
                Modifier
                    .width(98.dp)
                    .wrapContentHeight()
                    .background(ThemeColors.red, RoundedCornerShape(22.dp))
                    .clickable {
                        onClick(1)
                    }
                    .padding(vertical = 6.dp)
            } else {
                Modifier
                    .width(98.dp)
                    .wrapContentHeight()
                    .background(Color.Transparent)
                    .clickable {
                        onClick(1)
                    }
                    .padding(vertical = 6.dp)
            },
            color = if (selectIndex == 1) Color.White else ThemeColors.gray400,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows three 80dp chips in a tinted row and reports taps as index 0, 1 or 2. The chip at
 * selectIndex gets a 1dp red border, a red10 fill and red text. The others get a plain gray fill
 * and gray text. With the default selectIndex of 0, the first chip is selected.
 */
@Composable
fun OrderTrackCategoryUI(
    redFairNum: Int = 0,
    selectIndex: Int = 0,
    onClick: (index: Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.red50)
            .padding(start = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.order_delivery_track_label5),
            modifier = if (selectIndex == 0) {
                // The border and the background use the same 15dp shape, so the outline and the
                // fill share one rounded outline.
                Modifier
                    .width(80.dp)
                    .wrapContentHeight()
                    .border(1.dp, ThemeColors.red, RoundedCornerShape(15.dp))
                    .background(ThemeColors.red10, RoundedCornerShape(15.dp))
                    .clickable {
                        onClick(0)
                    }
                    .padding(vertical = 4.dp)
            } else {
                Modifier
                    .width(80.dp)
                    .wrapContentHeight()
                    .background(Color(0xFFE3E3E3), RoundedCornerShape(15.dp))
                    .clickable {
                        onClick(0)
                    }
                    .padding(vertical = 4.dp)
            },
            color = if (selectIndex == 0) ThemeColors.red else ThemeColors.gray400,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // The second and third chips add a 10dp start padding before the width, so the gap between
        // chips sits outside each chip's fill and tap area.
        Text(
            text = stringResource(id = R.string.order_delivery_track_label6),
            modifier = if (selectIndex == 1) {
                Modifier
                    .padding(start = 10.dp)
                    .width(80.dp)
                    .wrapContentHeight()
                    .border(1.dp, ThemeColors.red, RoundedCornerShape(15.dp))
                    .background(ThemeColors.red10, RoundedCornerShape(15.dp))
                    .clickable {
                        onClick(1)
                    }
                    .padding(vertical = 4.dp)
            } else {
                Modifier
                    .padding(start = 10.dp)
                    .width(80.dp)
                    .wrapContentHeight()
                    .background(Color(0xFFE3E3E3), RoundedCornerShape(15.dp))
                    .clickable {
                        onClick(1)
                    }
                    .padding(vertical = 4.dp)
            },
            color = if (selectIndex == 1) ThemeColors.red else ThemeColors.gray400,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // The categoryRedDot modifier is applied in both the selected and unselected branches, so
        // its input depends only on redFairNum and never on the selection. For example, redFairNum
        // 3 passes false either way.
        Text(
            text = stringResource(id = R.string.order_delivery_track_label7),
            modifier = if (selectIndex == 2) {
                Modifier
                    .padding(start = 10.dp)
                    .width(80.dp)
                    .wrapContentHeight()
                    .border(1.dp, ThemeColors.red, RoundedCornerShape(15.dp))
                    .background(ThemeColors.red10, RoundedCornerShape(15.dp))
                    .clickable {
                        onClick(2)
                    }
                    .categoryRedDot(redFairNum == 0, ThemeColors.red)
                    .padding(vertical = 4.dp)
            } else {
                Modifier
                    .padding(start = 10.dp)
                    .width(80.dp)
                    .wrapContentHeight()
                    .background(Color(0xFFE3E3E3), RoundedCornerShape(15.dp))
                    .clickable {
                        onClick(2)
                    }
                    .categoryRedDot(redFairNum == 0, ThemeColors.red)
                    .padding(vertical = 4.dp)
            },
            color = if (selectIndex == 2) ThemeColors.red else ThemeColors.gray400,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders a 50dp gradient header with a scrollable tab row, then a pager with one page per entry
 * in tabNameList. The pager's current page is the only selection state: it colors the tabs, places
 * the indicator, and is reported to the view model. Tapping a tab only animates the pager, and the
 * selection follows from the resulting page change.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderTrackTabListUI(
    collapsingToolbarScaffoldState: CollapsingToolbarScaffoldState,
    viewModel: OrderTrackViewModel = viewModel()
) {
    // Read from uiState on each composition. The pager's page-count lambda returns its size.
    val tabList = viewModel.uiState.tabNameList
    val pagerState = rememberPagerState {
        tabList.size
    }
    val coroutineScope = rememberCoroutineScope()
    Column {
        //页签
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                .background(Brush.verticalGradient(listOf(Color(0xFFFFEEE9), Color(0xFFF0F0F0)))),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Read once here, and the same value goes to every tab's red-dot modifier below.
            val redYesNum = viewModel.uiState.detailBean.redYesNum
            CustomScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.width(212.dp),
                containerColor = Color.Transparent,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    if (pagerState.currentPage < tabPositions.size) {
                        Box(
                            modifier = Modifier
                                .pagerTabIndicatorOffset(pagerState, tabPositions, 14.dp)
                                .height(3.dp)
                                .background(ThemeColors.red, RoundedCornerShape(2.dp))
                        )
                    }
                },
                divider = {}
            ) {
                // Each tab passes its own index to animateScrollToPage inside a coroutine from
                // rememberCoroutineScope, because the animation is a suspend call and the click
                // handler is not.
                tabList.forEachIndexed { index, name ->
                    Text(
                        text = name,
                        modifier = Modifier
                            .singleClick {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                            .padding(start = 30.dp, end = 30.dp, bottom = 4.dp)
                            .tabRedDot(redYesNum == 0, ThemeColors.red),
                        color = if (pagerState.currentPage == index) ThemeColors.red else Color.Black,
                        fontSize = 17.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // With an empty tab list, only the header is shown, and no page-change action is sent.
        if (tabList.isNotEmpty()) {
            // Records the current page each time it changes, outside composition.
            LaunchedEffect(pagerState.currentPage) {
                viewModel.handleAction(OrderTrackAction.PageChanged(pagerState.currentPage))
            }
            HorizontalPager(
                state = pagerState
            ) { page ->
                Column {
                    // Only page 0 shows the category chips above its list. A chip tap is sent as
                    // CategoryChanged, and the highlighted chip is read back from
                    // uiState.categoryIndex rather than kept locally.
                    if (page == 0) {
                        OrderTrackCategoryUI(
                            selectIndex = viewModel.uiState.categoryIndex,
                            redFairNum = viewModel.uiState.detailBean.redFairNum,
                            onClick = { index -> viewModel.handleAction(OrderTrackAction.CategoryChanged(index)) }
                        )
                    }
                    // Each page keeps its own list state and paging flow
                    val pageData = viewModel.state.getOrPut(page) {
                        printLog()
                        OrderTrackListState(rememberLazyListState(), viewModel.buildPagingFlow(page))
                    }
                    // Each page's list receives the scaffold's toolbar state and its stored page
                    // data. The third argument is a two-parameter callback with an empty body.
                    OrderTrackListView(
                        collapsingToolbarScaffoldState.toolbarState,
                        pageData,
                        { _, _ ->

                        }
                    )
                }
            }
        }
    }
}

/**
 * Lays out three layers in the collapsing toolbar: a 126dp pinned spacer, a 44dp pinned title bar,
 * and an 82dp stats block pushed down by 44dp. The 44 + 82 = 126dp stack matches the spacer, so
 * the toolbar's full height is 126dp.
 */
@Composable
fun CollapsingToolbarScope.OrderTrackToolBar(
    viewModel: OrderTrackViewModel = viewModel(),
    finish: () -> Unit
) {
    val infoBean = viewModel.uiState.detailBean

    // This box has no content. It only gives the toolbar its 126dp height and, being pinned, keeps
    // that height in place while scrolling.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(126.dp)
            .pin()
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .pin()
    ) {
        // The back action calls finish. The actions slot shows rightTimeName and a down arrow in a
        // 64x24dp white chip whose clickable has an empty body.
        CenterTopBar(
            title = stringResource(id = R.string.order_delivery_track_label1),
            onBack = finish,
            titleColor = Color.White,
            backgroundColor = Color.Transparent,
            navigationIcon = {},
            actions = {
                val rightTimeName = viewModel.uiState.rightTimeName
                Row(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(64.dp, 24.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.White)
                        .clickable { },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = rightTimeName,
                        modifier = Modifier.padding(start = 8.dp),
                        color = ThemeColors.red,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    Icon(
                        painter = painterResource(R.mipmap.arrow_down_red),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(9.dp, 5.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        )
    }
    // Three stats columns, each with a label, a 24sp count from detailBean below it, and a 12sp
    // unit text to the right of the count.
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 44.dp)
            .fillMaxWidth()
            .height(82.dp)
            .background(Color.Transparent)
    ) {
        // Declares ten references: three per column (label, unit, count) plus one divider.
        val (allLabel, noLabel, yesLabel, allUnit, noUnit, yesUnit, allNum, noNum, yesNum, divider) = createRefs()
        Text(
            text = stringResource(id = R.string.order_delivery_track_label2),
            modifier = Modifier.width(98.dp).constrainAs(allLabel) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        // The count sits under its label and shares the label's start edge, so each column's left
        // edge comes from the label alone.
        Text(
            text = infoBean.allNum.toString(),
            modifier = Modifier.constrainAs(allNum) {
                top.linkTo(allLabel.bottom)
                start.linkTo(allLabel.start)
            },
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium
        )
        // Linking baselines makes the 12sp unit text sit on the same text line as the 24sp count
        // instead of being top-aligned with it.
        Text(
            text = "件",
            modifier = Modifier.constrainAs(allUnit) {
                baseline.linkTo(allNum.baseline)
                start.linkTo(allNum.end)
            },
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        // The 1x30dp divider starts at the first label's end, which is 98dp. The second label
        // starts after it at 99dp, and the third starts at the second label's end, 99 + 98 =
        // 197dp. No divider separates the second and third columns.
        Box(
            modifier = Modifier
                .size(1.dp, 30.dp)
                .background(Color.White)
                .constrainAs(divider) {
                    top.linkTo(allLabel.top)
                    start.linkTo(allLabel.end)
                }
        )
        Text(
            text = stringResource(id = R.string.order_delivery_track_label3),
            modifier = Modifier.width(98.dp).constrainAs(noLabel) {
                top.linkTo(allLabel.top)
                start.linkTo(divider.end)
            },
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = infoBean.noNum.toString(),
            modifier = Modifier.constrainAs(noNum) {
                top.linkTo(noLabel.bottom)
                start.linkTo(noLabel.start)
            },
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = "件",
            modifier = Modifier.constrainAs(noUnit) {
                baseline.linkTo(noNum.baseline)
                start.linkTo(noNum.end)
            },
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        // Unlike the other two labels, this one has no fixed width and wraps its text. Since it is
        // the last column, nothing is positioned relative to its end.
        Text(
            text = stringResource(id = R.string.order_delivery_track_label4),
            modifier = Modifier.constrainAs(yesLabel) {
                top.linkTo(allLabel.top)
                // Column positions follow the labels' fixed widths only. Number widths do not
                // move later columns.
                start.linkTo(noLabel.end)
            },
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = infoBean.yesNum.toString(),
            modifier = Modifier.constrainAs(yesNum) {
                top.linkTo(yesLabel.bottom)
                start.linkTo(yesLabel.start)
            },
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = "件",
            modifier = Modifier.constrainAs(yesUnit) {
                baseline.linkTo(yesNum.baseline)
                start.linkTo(yesNum.end)
            },
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Top-level screen. It triggers data loading, hosts the collapsing scaffold, and layers the header
 * image, scaffold and choice card in one ConstraintLayout.
 */
@Composable
fun OrderTrackView(
    viewModel: OrderTrackViewModel,
    finish: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on the lifecycle, so the observer is removed on dispose and registered again if the
    // lifecycle instance changes. A newly added observer is moved up to the owner's current state,
    // so it receives ON_CREATE even if the owner was created earlier. This means Refresh is sent
    // once each time the effect registers.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                viewModel.handleAction(OrderTrackAction.Refresh)
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Keyed on the flow instance, so collection restarts if eventFlow changes and stops when the
    // screen leaves composition. The when expression has only an else branch, so each event
    // evaluates to Unit.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                else -> Unit
            }
        }
    }
    // Created here so the scaffold and the tab list's pages use the same toolbar state object.
    val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.red50)
    ) {
        // All three children are constrained to the parent's top, so they overlap. They are drawn
        // in declaration order: image first, scaffold over it, card last on top.
        val (topBg, scaffold, card) = createRefs()
        // The image has no inset padding, so its 186dp height starts at the very top of the
        // screen, behind the status bar. FillBounds stretches it to the full width and that
        // height.
        Image(
            painter = painterResource(R.mipmap.delivery_top_bg),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(186.dp)
                .constrainAs(topBg) {
                    top.linkTo(parent.top)
                },
            contentScale = ContentScale.FillBounds
        )
        // The scaffold applies status-bar and navigation-bar padding, so its toolbar begins below
        // the status bar while the image stays behind it. ExitUntilCollapsed lets content
        // scrolling collapse the toolbar before the list scrolls further.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .constrainAs(scaffold) {
                    top.linkTo(parent.top)
                },
            state = collapsingToolbarScaffoldState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbarModifier = Modifier.verticalScroll(rememberScrollState()),
            toolbar = {
                OrderTrackToolBar(finish = finish)
            }
        ) {
            OrderTrackTabListUI(collapsingToolbarScaffoldState)
        }
        // The 208x42dp card is centered at the parent's top without inset padding. It fits the
        // 202dp row of buttons inside it, leaving 6dp to spare.
        Card(
            modifier = Modifier
                .size(208.dp, 42.dp)
                .constrainAs(card) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
            shape = RoundedCornerShape(22.dp),
            colors = CardDefaults.cardColors(contentColor = Color.White, containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp, hoveredElevation = 2.dp)
        ) {
            // selectIndex uses the same categoryIndex as the page-0 chips. For example, index 1
            // highlights the second button here and the second chip there, while index 2
            // highlights a chip but neither button. The onClick lambda has an empty body.
            OrderTrackBottomUI(
                selectIndex = viewModel.uiState.categoryIndex,
                onClick = { index -> }
            )
        }
    }

}
