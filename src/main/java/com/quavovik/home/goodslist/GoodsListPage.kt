/*
 * Builds a paged two-column goods list under a collapsing toolbar, drawn over a full-screen
 * backdrop image. GoodsListPage collects paged items and header text from the view model and hands
 * them to GoodsListScreen, turning each card callback into either a click or an exposure report.
 * On every pass, GoodsListScreen lays out the subtitle, the cards and an optional footer. It also
 * maps the Paging refresh and append states onto a shared swipe state that the footer reads.
 * GoodsListItem draws one card and reports its exposure once per bean, and formatSalesCount rounds
 * the monthly sales figure for display.
 */
package com.quavovik.home.goodslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.quavovik.common.compose.common.CommonFooter
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.rememberSwipeState
import com.quavovik.common.compose.ext.onClick
import com.quavovik.common.compose.shimmer.ShimmerConfig
import com.quavovik.common.compose.shimmer.shimmer
import com.quavovik.home.R
import com.quavovik.home.bean.SearchGoodsBean
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import app.common.util.AppUtils

@Composable
fun GoodsListPage(
    viewModel: GoodsListViewModel = viewModel(), onBack: () -> Unit
) {
    val lazyPagingItems = viewModel.goodsListPagingFlow().collectAsLazyPagingItems()
    // The shared state is cast rather than checked, so any value that is not a GoodsListState
    // throws a ClassCastException here.
    val uiState = viewModel.sharedUiState.collectAsStateWithLifecycle().value as GoodsListState
    // onOperate dispatches on a code: 1 goes to onGoodsClick and every other value goes to
    // trackExposure. GoodsListItem sends 1 when tapped and 0 the first time it composes a given
    // bean.
    GoodsListScreen(
        title = uiState.backPic,
        subtitle = uiState.backTitle,
        backImg = uiState.backMessage,
        list = lazyPagingItems,
        onBack = onBack,
        onOperate = { type, item ->
            if (type == 1) viewModel.onGoodsClick(item) else viewModel.trackExposure(item)
        }
    )
}

@Composable
fun GoodsListScreen(
    title: String,
    subtitle: String,
    backImg: String,
    list: LazyPagingItems<SearchGoodsBean>,
    onBack: () -> Unit,
    onOperate: (Int, SearchGoodsBean) -> Unit
) {
    // scaffoldState is read both by the toolbar and by the subtitle's alpha, so both follow the
    // same collapse progress.
    val scaffoldState = rememberCollapsingToolbarScaffoldState()
    // refreshState carries refreshStatus and loadMoreStatus. The two when blocks below write these
    // fields, and the footer condition and CommonFooter read them.
    val refreshState = rememberSwipeState()
    Box(modifier = Modifier.fillMaxSize()) {
        val formattedBackImg = backImg
        // The backdrop is the first child of the Box, so the scaffold is drawn over it. A drawable
        // placeholder shows while the image loads, and a flat light-grey painter replaces it if
        // loading fails.
        AsyncImage(
            model = formattedBackImg,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = rememberDrawablePainter(
                ContextCompat.getDrawable(LocalContext.current, R.drawable.shape_glide_placeholder)
            ),
            error = ColorPainter(Color(0xFFF0F0F0)),
            contentScale = ContentScale.Crop
        )
        // The insets padding keeps the toolbar and grid clear of the system bars, while the
        // backdrop above still fills the whole screen. ExitUntilCollapsed lets scrolling shrink
        // the toolbar from 80 dp to 48 dp before the grid itself scrolls.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            state = scaffoldState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbarModifier = Modifier.verticalScroll(rememberScrollState()),
            toolbar = {
                GoodsListToolBar(
                    title = title,
                    collapseHeight = 48.dp,
                    expandHeight = 80.dp,
                    onBack = onBack
                )
            },
            body = {
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxSize(),
                    verticalItemSpacing = 10.dp,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // 子标题
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // The subtitle's alpha tracks the toolbar's collapse progress, so it fades
                        // out as the toolbar shrinks and reappears as it expands.
                        Text(
                            text = subtitle,
                            modifier = Modifier.alpha(scaffoldState.toolbarState.progress),
                            color = Color(0xFFC26217),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                    // 列表内容
                    items(
                        count = list.itemCount,
                        key = { index ->
                            val item = list[index]
                            "${item?.productId ?: index}${item?.goodsNo}"
                        }
                    ) { index ->
                        list[index]?.let { item -> GoodsListItem(goodBean = item, onOperate = onOperate) }
                    }
                    //底部
                    if (refreshState.refreshStatus == LoadState2.SUCCESS && list.itemCount != 0) {
                        // The footer is added only after a successful refresh that produced at
                        // least one item. refreshStatus is read here before the refresh block
                        // further down writes it during the same pass.
                        item(span = StaggeredGridItemSpan.FullLine) {
                            CommonFooter(footState = refreshState.loadMoreStatus)
                        }
                    }
                    //刷新
                    when (val refresh = list.loadState.refresh) {
                        is LoadState.Error -> {
                            // A failed first load hides the loading indicator, marks the refresh
                            // as ERROR, shows the error message as a toast when one is present,
                            // and adds a full-width row in place of the list.
                            hideLoading()
                            refreshState.refreshStatus = LoadState2.ERROR
                            refresh.error.message?.let { AppUtils.showToast(it) }
                            item(span = StaggeredGridItemSpan.FullLine) {
                                Text("")
                            }
                        }

                        is LoadState.Loading -> {
                        }

                        is LoadState.NotLoading -> {
                            // A finished refresh is marked SUCCESS, which lets the footer
                            // condition above pass on a later pass. An empty result adds a single
                            // full-width row instead.
                            hideLoading()
                            refreshState.refreshStatus = LoadState2.SUCCESS
                            if (list.itemCount == 0) {
                                item(span = StaggeredGridItemSpan.FullLine) {
                                    Text("")
                                }
                            }
                        }
                    }
                    //加载
                    when (val appendState = list.loadState.append) {

                        is LoadState.Error -> {
                            // An append failure only updates the footer state and shows a toast;
                            // the items already loaded stay in place.
                            appendState.error.message?.let { AppUtils.showToast(it) }
                            refreshState.loadMoreStatus = LoadState2.ERROR
                        }

                        is LoadState.Loading -> {
                            // REFRESHING lets CommonFooter show that the next page is on its way.
                            refreshState.loadMoreStatus = LoadState2.REFRESHING
                        }

                        is LoadState.NotLoading -> {
                            // Once no page is loading, the footer shows NO_MORE_DATA if paging
                            // reports the end or the list is empty, and SUCCESS otherwise. For
                            // example, a final page with endOfPaginationReached set to true gives
                            // NO_MORE_DATA.
                            refreshState.loadMoreStatus =
                                if (appendState.endOfPaginationReached || list.itemCount == 0) {
                                    LoadState2.NO_MORE_DATA
                                } else {
                                    LoadState2.SUCCESS
                                }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Builds the toolbar from three stacked layers. Two pinned boxes set the expanded and collapsed
 * heights and hold the back button, and the title box is positioned through road between a centred
 * and a bottom-centred alignment.
 */
@Composable
fun CollapsingToolbarScope.GoodsListToolBar(
    title: String, collapseHeight: Dp, expandHeight: Dp, onBack: () -> Unit
) {
    // This empty box has no content; its 80 dp height gives the toolbar its expanded extent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(expandHeight)
            .pin()
    )
    // The back button lives in a pinned box of collapsed height, so it stays in the same spot
    // while the toolbar collapses.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(collapseHeight)
            .pin()
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 4.dp)
        ) {
            Icon(
                painter = painterResource(id = R.mipmap.arrow_left),
                contentDescription = null,
            )
        }
    }
    // The title is placed with road using a centred and a bottom-centred alignment, so it sits
    // differently in the expanded and collapsed toolbar.
    Box(
        modifier = Modifier
            .height(collapseHeight)
            .road(Alignment.Center, Alignment.BottomCenter),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws one goods card. loadState only controls the shimmer overlay and is null unless a caller
 * passes it.
 */
@Composable
fun GoodsListItem(
    goodBean: SearchGoodsBean,
    loadState: LoadState? = null,
    onOperate: (Int, SearchGoodsBean) -> Unit
) {
    // The flag is stored on the bean itself, so recompositions and scrolling back to the card do
    // not report it again while the same bean instance is kept.
    if (!goodBean.isAlreadyExposure) {
        goodBean.isAlreadyExposure = true
        onOperate(0, goodBean)
    }
    // Tapping anywhere on the card sends code 1. The shimmer becomes visible only while loadState
    // is Loading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .onClick(time = 500) { onOperate(1, goodBean) }
            .shimmer(
                visible = loadState is LoadState.Loading,
                config = ShimmerConfig(
                    contentColor = Color(0xFFF6F6F6), highLightColor = Color.White, intensity = 0.1f
                )
            )
    ) {
        NetworkImage(
            url = goodBean.picPath,
            modifier = Modifier
                .fillMaxWidth()
                .height(174.dp),
            contentScale = ContentScale.Crop,
            placeholder = R.mipmap.image_null_list_icon
        )
        // An empty title falls back to a default goods name, and long titles are cut to two lines
        // with an ellipsis.
        Text(
            goodBean.title.ifEmpty { stringResource(R.string.common_default_goods_name) },
            modifier = Modifier.padding(start = 9.dp, end = 9.dp, top = 7.dp),
            color = colorResource(R.color.resource_black),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            fontWeight = FontWeight.Medium
        )
        // The rank row appears only when the bean has a rank tag. Its click opens rank detail for
        // that tag and goodsNo, with a label for this page as the source.
        if (goodBean.goodsRankTag != null) {
            Row(
                modifier = Modifier
                    .padding(start = 9.dp, top = 6.dp, end = 9.dp)
                    .fillMaxWidth()
                    .onClick(time = 500) {
                        navigateToRankDetail(
                            0,
                            RankTag(goodBean.goodsRankTag, "商品列表页", goodBean.goodsNo, 0)
                        )
                    },
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    "",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFFA76531),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                Text("TOP", color = Color(0xFFA76531), fontSize = 10.sp, fontWeight = FontWeight.Medium)
                Icon(
                    painter = painterResource(id = R.mipmap.arrow_right_small),
                    contentDescription = null,
                    tint = Color(0xFFA76531)
                )
            }
        }
        // The price-drop badge is skipped when reduceMoney is null or empty, and its
        // wrapContentWidth keeps the tinted background only as wide as the text.
        if (!goodBean.reduceMoney.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(start = 9.dp, top = 6.dp, end = 9.dp)
                    .wrapContentWidth()
                    .background(Color(0x1AF2552D), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.down_price_icon),
                    contentDescription = null
                )
                Text(
                    text = "近期直降 ${goodBean.reduceMoney} 元",
                    color = Color(0xFFF10B45),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            }
        }
        // Aligning the row to the bottom lines up the smaller currency sign and the discount badge
        // with the baseline area of the larger price.
        Row(
            Modifier
                .padding(start = 9.dp, end = 9.dp, top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            Text("¥", color = colorResource(R.color.colorPrimary), fontSize = 14.sp)
            // proxyPrice is formatted through the home_money_double2 string resource, and discount
            // is formatted the same way in the bordered badge next to it.
            Text(
                stringResource(R.string.home_money_double2, goodBean.proxyPrice),
                color = colorResource(R.color.colorPrimary),
                fontSize = 17.sp
            )
            Text(
                text = stringResource(R.string.search_list_goods_discount, goodBean.discount),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .border(
                        1.dp, colorResource(R.color.colorPrimary), RoundedCornerShape(10.dp)
                    )
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(horizontal = 7.dp, vertical = 1.dp),
                color = colorResource(R.color.colorPrimary),
                fontSize = 13.sp
            )
        }
        // The monthly order count is passed through formatSalesCount before it goes into the sales
        // label.
        Text(
            text = stringResource(
                R.string.search_list_goods_storage_tv, formatSalesCount(goodBean.monthOrderNum)
            ),
            modifier = Modifier.padding(start = 9.dp, top = 6.dp, bottom = 10.dp),
            color = Color(0xFFA4A4A4),
            fontSize = 11.sp
        )
    }
}

/**
 * Rounds a sales count down to a coarse band for display, and leaves out-of-range values as they
 * are.
 */
fun formatSalesCount(count: Long): String {
    return when {
        // Integer division drops the lower digits. For example, 250 becomes 2 and then "200+", and
        // 999 becomes "900+".
        count in 100..999 -> "${count / 100}00+"
        // For example, 4321 divided by 1000 is 4, giving "4000+".
        count in 1000..9999 -> "${count / 1000}000+"
        // Counts are shown in units of ten thousand. For example, 123456 gives 12 and then "12万+".
        // Counts below 100, negative counts and counts above 99999999 reach the else branch and
        // are printed as they are.
        count in 10000..99999999 -> "${count / 10000}万+"
        else -> count.toString() // 其他情况保留原始值
    }
}
