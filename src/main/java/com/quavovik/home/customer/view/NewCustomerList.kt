/*
 * Renders a paged, two-column staggered grid of goods cards inside a swipe-to-refresh container,
 * with an empty-state image and per-item exposure reporting. CNewCustomerListView collects the
 * paging flow from its state. It wires pull-to-refresh to a paging refresh and load-more to a
 * retry, then feeds each loaded bean to NewCustomerListItem. The three callbacks passed in are
 * called from the grid: exposure when a bean is first composed, and rank or detail navigation on
 * clicks. NewCustomerListItem only reads the bean and uses its nullable fields to decide which
 * optional rows to show.
 */
package com.quavovik.home.customer.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.quavovik.common.compose.common.CommonFooter
import com.quavovik.common.compose.common.CommonHeader
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.handleLoadState
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.rememberSwipeState
import com.quavovik.common.compose.theme.ThemeColor
import com.quavovik.home.R
import com.quavovik.home.bean.NewCustomerGoodsBean
import com.quavovik.recommend.ext.GoodsRankLabel
import app.common.util.formatCount as formatSaleCount

/**
 * The caller owns navigation and tracking, and this function only decides when to call them. The
 * exposure flag is kept on the bean itself, so it lasts as long as that bean instance does.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CNewCustomerListView(
    state: CNewCustomerListState,
    uploadExposurePointFun: (NewCustomerGoodsBean) -> Unit,
    gotoRankPageFun: (NewCustomerGoodsBean) -> Unit,
    gotoDetailPageFun: (NewCustomerGoodsBean) -> Unit
) {
    // Reading list[index] below is what lets the Paging library request further pages. It returns
    // null for a slot that has not loaded yet.
    val list = state.pagingData.collectAsLazyPagingItems()
    // On first composition the grid state comes from the screen state. After a saved-state
    // restore, the Saver builds a new LazyStaggeredGridState from the saved scroll position
    // instead. The position is kept, but the object is no longer state.listStaggeredGridState.
    val listStaggeredGridState = rememberSaveable(saver = LazyStaggeredGridState.Saver) {
        state.listStaggeredGridState
    }
    // Passed both to the layout and to handleLoadState. Its headerState and footerState drive the
    // header and footer shown below.
    val refreshState = rememberSwipeState()
    // Pulling down calls refresh, which reloads the paged data from the start. The load-more
    // gesture calls retry, which in the Paging library only repeats a load that failed, because
    // normal appends are triggered by item access.
    SwipeRefreshLayout(
        modifier = Modifier
            .background(colorResource(R.color.resource_background_color))
            .fillMaxSize(),
        onRefresh = { list.refresh() },
        onLoadMore = { list.retry() },
        state = refreshState,
        refreshEnabled = true,
        loadMoreEnabled = true,
        header = { CommonHeader(refreshState.headerState, true) },
        footer = { CommonFooter(refreshState.footerState, false) }
    ) {
        // Disable the overscroll glow inside the refresh layout
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Two fixed columns with 10dp gaps, so each column stacks cards of differing heights
            // depending on which optional rows they show.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize(),
                state = listStaggeredGridState,
                verticalItemSpacing = 10.dp,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The first block handed to handleLoadState may add the empty-state item, and the
                // trailing block only hides loading. When each block runs is decided inside
                // handleLoadState.
                handleLoadState(list, refreshState, {
                    hideLoading()
                    // With zero items the grid would be blank. Instead, one placeholder image is
                    // added, and FullLine makes it span both columns.
                    if (list.itemCount == 0) {
                        item(span = StaggeredGridItemSpan.FullLine) {
                            Image(
                                painter = painterResource(R.mipmap.image_null_icon),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }) {
                    hideLoading()
                }
                // Keys must be unique within the grid. For example, pid 12 with goodsNo "A" at index
                // 0 gives "0_12_A", and a not-yet-loaded item at index 3 gives "3_null_null".
                items(
                    count = list.itemCount,
                    // Key starts with the index so that it stays unique even for repeated goods
                    key = { index ->
                        val bean = list[index]
                        "${index}_${bean?.pid}_${bean?.goodsNo}"
                    }
                ) { index ->
                    list[index]?.let { it1 ->
                        // Report exposure only once per item
                        if (!it1.isAlreadyExposure) {
                            // The flag is set on the bean during composition. Recomposing, or
                            // scrolling the same bean back into view, skips the report, but a
                            // different bean instance would report again.
                            it1.isAlreadyExposure = true
                            uploadExposurePointFun(it1)
                        }
                        // Each click lambda captures this bean, so the callbacks receive the
                        // tapped item itself rather than an index.
                        NewCustomerListItem(
                            it1,
                            goodsRankClick = { gotoRankPageFun(it1) },
                            itemClick = { gotoDetailPageFun(it1) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one goods card. Both click handlers default to no-ops, so callers may leave them out.
 */
@Composable
fun NewCustomerListItem(
    item: NewCustomerGoodsBean,
    goodsRankClick: () -> Unit = {},
    itemClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(10.dp))
            .clickable { itemClick() }
    ) {
        // A null or empty URL skips the network load and shows the local placeholder at the same
        // 174dp height, so the card layout does not shift.
        if (!item.picUrl.isNullOrEmpty()) {
            // The same placeholder resource is passed as the fallback for NetworkImage. FillBounds
            // stretches the picture to the box, unlike the Crop used for the local image.
            NetworkImage(
                item.picUrl,
                Modifier
                    .layoutId("newCustomerListItemNiv")
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .height(174.dp),
                ContentScale.FillBounds,
                R.mipmap.image_null_icon
            )
        } else {
            Image(
                painter = painterResource(R.mipmap.image_null_icon),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .height(174.dp),
                contentScale = ContentScale.Crop
            )
        }
        // A null title renders as an empty line instead of failing.
        Text(
            text = item.goodsTitle ?: "",
            modifier = Modifier.padding(10.dp, 7.dp, 10.dp, 0.dp),
            color = Color(0xFF111111),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        // The rank label appears only for a non-null tag, and goodsRankClick is handed to it,
        // which the list maps to the rank page.
        if (item.goodsRankTag != null) {
            GoodsRankLabel(item.goodsRankTag, goodsRankClick)
        }
        // The discount row appears only when reduceMoney has text. The value is placed between
        // fixed prefix and suffix strings.
        if (!item.reduceMoney.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth()
                    .background(Color(0x1AF2552D), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified keeps the icon's own colors instead of tinting it.
                Icon(
                    painter = painterResource(R.mipmap.down_price_icon),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    tint = Color.Unspecified
                )
                Text(
                    text = "\u65b0\u4eba\u7acb\u51cf" + item.reduceMoney + "\u5143",
                    color = Color(0xFFF10B45),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // Price and member discount sit side by side, both formatted through string resources from
        // the bean's proxyPrice and vipDiscount.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.home_money_double, item.proxyPrice),
                modifier = Modifier.padding(start = 10.dp),
                color = ThemeColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The border and inner padding draw a rounded outline around the discount text in the
            // theme color.
            Text(
                text = stringResource(R.string.home_subscribe_label17, item.vipDiscount),
                modifier = Modifier
                    .border(1.dp, ThemeColor, RoundedCornerShape(10.dp))
                    .padding(horizontal = 7.dp, vertical = 1.dp),
                color = ThemeColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // thirtySaleSize goes through formatSaleCount before it is appended to a fixed prefix. The
        // bottom padding closes off the card.
        Text(
            text = "\u8fd130\u5929\u9500\u91cf " + formatSaleCount(item.thirtySaleSize),
            modifier = Modifier.padding(start = 10.dp, top = 6.dp, bottom = 10.dp),
            color = Color(0xFFA4A4A4),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
