/*
 * Builds Jetpack Compose pieces for a configurable home page: an auto-advancing looping banner, a
 * search pill, a horizontally scrolling icon area with a scroll indicator, a spacer, a separated
 * info row, and several "cube" cards that layer a title and product tiles over a background image.
 * Each composable reads one bean (FitmentCellBean, FitmentGoodsBean or a FitmentBean subtype) and
 * holds no shared state beyond its own remembered scroll or pager state. Click handling goes back
 * to the caller through lambdas. The cube cards all load a background with Coil, fall back to the
 * shape_10dp_white drawable on error, and show the overlay only when picType is not 1.
 */
package com.quavovik.common.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.quavovik.base.utils.getScreenWidth
import com.quavovik.common.R
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.bean.FitmentGoodsBean
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.ext.loopIndex
import com.quavovik.common.compose.ext.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 装修页面UI
 */
//region Banner View
/**
 * 首页banner
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FitmentBanner(
    data: ArrayList<FitmentCellBean>,
    modifier: Modifier = Modifier,
    isCanScroll: Boolean = false,
    onClick: (FitmentCellBean) -> Unit
) {
    // The banner fakes endless paging by giving the pager pageCount * 10000 pages and starting in
    // the middle. Each page subtracts startIndex from its page number and passes the offset with
    // pageCount to loopIndex, which picks the entry of data to show.
    val pageCount = data.size
    // 大页数模拟无限轮播，从中间开始
    val size = pageCount * 10000
    val startIndex = size / 2
    // size / 2 equals pageCount * 5000, so the remainder here is 0 and initialPage equals
    // startIndex, giving offset 0. Example: with 3 entries, size is 30000, startIndex is 15000 and
    // initialPage is 15000.
    val initialPage = startIndex - startIndex % pageCount
    // rememberPagerState uses initialPage only when the state is first created. Later
    // recompositions with a different data size change only the page count lambda.
    val pagerState = rememberPagerState(initialPage = initialPage) { size }
    // While a finger is down on the pager, the auto-scroll block below leaves composition. Its
    // LaunchedEffect is then cancelled and its remembered key is dropped, so auto-scroll restarts
    // from a fresh 3 s wait after release.
    val isPressed by pagerState.interactionSource.collectIsPressedAsState()
    // Auto-scroll runs only when all three hold: the pager is not pressed, there are at least two
    // entries, and the caller opted in (isCanScroll defaults to false).
    if (!isPressed && pageCount > 1 && isCanScroll) {
        with(pagerState) {
            // The key restarts the effect after each step. It starts at 0, and every finished
            // scroll writes the new page number into it, which relaunches the effect for the next
            // 3 s delay.
            var currentPageKey by remember { mutableIntStateOf(0) }
            LaunchedEffect(currentPageKey) {
                launch {
                    // 自动滚动
                    delay(3000)
                    // currentPage here is pagerState.currentPage because of the enclosing with().
                    // animateScrollToPage suspends until the animation ends, so the key below is
                    // updated with the page that was reached.
                    animateScrollToPage(currentPage + 1)
                    currentPageKey = currentPage
                }
            }
        }
    }
    // BottomCenter alignment lets the indicator Row sit on top of the lower edge of the pager
    // instead of below it.
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        HorizontalPager(state = pagerState) { page ->
            val index = loopIndex(page - startIndex, pageCount)
            // Each card gets its entry through the mapped index, so a click reports the
            // FitmentCellBean that is actually shown, not the raw pager page.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .onClick { onClick(data[index]) },
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                )
            ) {
                AsyncImage(
                    model = data[index].backUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        //banner指示器
        Row(
            modifier = modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // One dot per real entry. scrollPosition reads pagerState.currentPage, so the dots
            // recompose whenever the page changes, and the dot whose iteration equals the mapped
            // index is highlighted.
            for (iteration in 0 until pageCount) {
                val scrollPosition = loopIndex(pagerState.currentPage - startIndex, pageCount)
                val color = if (scrollPosition == iteration) Color.White
                else colorResource(id = R.color.banner_grey)
                // The selected dot takes a 12×3 dp slot and the others 4×3 dp, with 2 dp padding
                // on each side.
                Canvas(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size((if (scrollPosition == iteration) 12 else 4).dp, 3.dp)
                ) {
                    // Size is in pixels, so .dp.value passes the bare numbers: 30×9 px when
                    // selected and 12×9 px otherwise, without density scaling, drawn from the
                    // Canvas origin.
                    drawRect(
                        color = color,
                        size = Size((if (scrollPosition == iteration) 30 else 12).dp.value, 9.dp.value)
                    )
                }
            }
        }
    }
}
//endregion

//region Fitment ui
/**
 * 装修首页搜索Button
 */
@Composable
fun FitmentSearchView(
    viewClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole 36 dp pill is one click target that calls viewClick. Its 18 dp corner radius is
    // half the height, so the ends are fully round.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(
                color = Color(0xFFF1F1F1),
                shape = RoundedCornerShape(18.dp)
            )
            .clickable {
                viewClick.invoke()
            }
    ) {
        val (ivRef, tvRef) = createRefs()
        // The icon is pinned 12 dp from the start and centred vertically by linking both its top
        // and bottom to the parent.
        Icon(
            painter = painterResource(id = R.mipmap.white_search),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .constrainAs(ivRef) {
                    start.linkTo(parent.start, 12.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            tint = Color(0xFF666666)
        )
        Text(
            text = "搜索货号",
            modifier = Modifier.constrainAs(tvRef) {
                // linkTo(start, end) centres the text between the icon's end and the parent's end.
                // preferredWrapContent keeps it at its natural width but lets the constraints
                // shrink it when space runs out.
                linkTo(start = ivRef.end, end = parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.preferredWrapContent
            },
            color = Color(0xFF999999),
            fontSize = 14.sp
        )
    }
}

/**
 * 金刚区
 */
@Composable
fun FitmentVajraView(
    bean: FitmentBean.FitmentVajraBean,
    onClick: (FitmentCellBean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same ScrollState is handed to every row's horizontalScroll and is read by the indicator
    // thumb below.
    val scrollState = rememberScrollState()
    // The indicator track is 20 dp and the thumb 10 dp, so the thumb can travel 10 dp. This
    // converts that travel to pixels for the offset math.
    val range = with(LocalDensity.current) { 10.dp.toPx() }
    val screenWidth = LocalContext.current.getScreenWidth()
    // getScreenWidth is treated as pixels here: 20 dp is subtracted and the rest is split into
    // five columns. Example: 1080 px at density 3 gives (1080 − 60) / 5 = 204 px, which converts
    // to 68 dp per item.
    val itemWidthPx = (screenWidth - with(LocalDensity.current) { 20.dp.toPx() }) / 5
    val refTabW = with(LocalDensity.current) { itemWidthPx.toDp() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(color = Color.White)
            .padding(vertical = 10.dp)
    ) {
        // Each element of contentVajraList becomes one scrolling row of fixed-width items. Both
        // forEachIndexed calls ignore the index.
        bean.contentVajraList.forEachIndexed { _, cells ->
            Row(modifier = Modifier.horizontalScroll(scrollState)) {
                cells.forEachIndexed { _, fitmentVajraItemBean ->
                    Column(
                        modifier = Modifier
                            .width(refTabW)
                            .onClick { onClick(fitmentVajraItemBean) },
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AsyncImage(
                            model = fitmentVajraItemBean.iconUrl,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        Text(
                            text = fitmentVajraItemBean.title ?: "",
                            color = Color(0xFF302F2F),
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
        // A null isOverRow counts as false, so the indicator appears only when the bean says it is
        // exactly true.
        if (bean.isOverRow == true) {
            // 横向滚动条，随滚动位置偏移
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(20.dp, 4.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(id = R.color.resource_background_color))
                ) {
                    Box(
                        modifier = Modifier
                            .size(10.dp, 4.dp)
                            .offset {
                                // The offset lambda runs in the placement phase, so scroll changes
                                // move the thumb without recomposing. Multiplying before dividing
                                // keeps integer precision. Example: value 120, maxValue 240 and
                                // range 30 px give 3600 / 240 = 15 px. The zero check covers
                                // content that does not overflow, where the thumb stays at 0.
                                IntOffset(
                                    if (scrollState.maxValue != 0) {
                                        scrollState.value * range.toInt() / scrollState.maxValue
                                    } else 0,
                                    0
                                )
                            }
                            .background(colorResource(id = R.color.colorPrimary))
                    )
                }
            }
        }
    }
}

/**
 * 分割线
 */
@Composable
fun FitmentDividerView(
    bean: FitmentBean.FitmentDividerBean
) {
    // A missing split or height gives "0", an empty box. toInt() throws NumberFormatException if
    // the string is not a plain integer.
    val whiteHeight = bean.contentSplit?.whiteHeight ?: "0"
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(whiteHeight.toInt().dp)
    )
}

/**
 * 首页 info
 */
@Composable
fun FitmentInfoView(
    list: ArrayList<String>,
    modifier: Modifier = Modifier
) {
    // The row scrolls horizontally with its own remembered state, so long lists can be read past
    // the screen edge.
    Row(
        modifier = modifier
            .horizontalScroll(state = rememberScrollState()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For an empty list lastIndex is −1 and the loop body never runs, so nothing is drawn.
        val lastIndex = list.size - 1
        list.forEachIndexed { index, txt ->
            Text(
                text = txt,
                color = Color(0xFF333333),
                fontSize = 12.sp
            )
            // A 1×9 dp separator with 15 dp on each side goes between items but not after the
            // last. Three strings give two separators.
            if (index != lastIndex) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .size(1.dp, 9.dp)
                        .background(color = Color(0xFFDEDEDE))
                )
            }
        }
    }
}

/**
 * A 128 dp tall card with a background image and, unless picType is 1, a title plus the first
 * product's image and price. With isMulti the card has a fixed 100 dp width for side-by-side use;
 * otherwise the width comes from the caller's modifier.
 */
@Composable
fun FitmentCubeRowsItem(
    bean: FitmentCellBean,
    isMulti: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        if (isMulti) {
            modifier
                .size(100.dp, 128.dp)
                .background(Color.White, RoundedCornerShape(4.dp))
                .onClick {
                    onClick.invoke()
                }
        } else {
            modifier
                .height(128.dp)
                .background(Color.White, RoundedCornerShape(4.dp))
                .onClick {
                    onClick.invoke()
                }
        }
    ) {
        // Four references are created, but only those whose composables are emitted get
        // constrained. With picType 1, only bgImg is used.
        val (bgImg, categoryTitle, goodsImg, goodsPrice) = createRefs()
        //背景
        AsyncImage(
            model = bean.backUrl,
            contentDescription = null,
            modifier = if (isMulti) {
                Modifier
                    .size(100.dp, 128.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .constrainAs(bgImg) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            } else {
                Modifier
                    .fillMaxWidth()
                    .height(128.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .constrainAs(bgImg) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            },
            error = rememberDrawablePainter(
                ContextCompat.getDrawable(LocalContext.current, R.drawable.shape_10dp_white)
            ),
            contentScale = ContentScale.FillBounds
        )
        // The title and product overlay appear for any picType other than 1, including null.
        // picType 1 shows the background image alone.
        if (bean.picType != 1) {
            Text(
                text = bean.title ?: "",
                modifier = Modifier.constrainAs(categoryTitle) {
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = Color(0xFF333333),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(lineHeight = 0.sp)
            )
            // Only the first entry of goodsNoList is shown. The size check guards the [0] access.
            if (bean.goodsNoList != null && bean.goodsNoList!!.size > 0) {
                val goodsBean = bean.goodsNoList!![0]
                //商品图片
                NetworkImage(
                    goodsBean.goodsUrl,
                    Modifier
                        .size(64.dp)
                        .constrainAs(goodsImg) {
                            top.linkTo(categoryTitle.bottom, 8.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    ContentScale.FillBounds
                )
                //商品价格
                Text(
                    text = stringResource(id = R.string.common_money_double, goodsBean.price ?: 0.0),
                    modifier = Modifier
                        .background(Color(0xFFF75C34), RoundedCornerShape(10.dp))
                        .constrainAs(goodsPrice) {
                            // background comes before padding in the modifier chain, so the orange
                            // rounded fill extends under the 9×2 dp padding and forms a pill
                            // around the price.
                            top.linkTo(goodsImg.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(horizontal = 9.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    style = TextStyle(lineHeight = 0.sp)
                )
            }
        }
    }
}

/**
 * A 106 dp tall card with a title row and a strip of product tiles. isUp selects four slots
 * instead of two. Only isTopMargin == true adds 10 dp of top padding, and because it comes before
 * background, the gap stays outside the white fill.
 */
@Composable
fun FitmentCubeTwoItemView(
    bean: FitmentCellBean,
    isUp: Boolean = false,
    isTopMargin: Boolean? = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier
            .padding(top = if (isTopMargin == true) 10.dp else 0.dp)
            .fillMaxWidth()
            .height(106.dp)
            .background(Color.White, RoundedCornerShape(4.dp))
            .onClick {
                onClick.invoke()
            }
    ) {
        val (bgImg, categoryTitle, goodsRow) = createRefs()
        //背景
        AsyncImage(
            model = bean.backUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(106.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(bgImg) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            error = rememberDrawablePainter(
                ContextCompat.getDrawable(LocalContext.current, R.drawable.shape_10dp_white)
            ),
            contentScale = ContentScale.FillBounds
        )
        if (bean.picType != 1) {
            Text(
                text = bean.title ?: "",
                modifier = Modifier.constrainAs(categoryTitle) {
                    top.linkTo(parent.top, 8.dp)
                    start.linkTo(parent.start, 10.dp)
                },
                color = Color(0xFF1A1A1A),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(lineHeight = 0.sp)
            )
            // When goodsNoList is null, no product row is emitted at all, in either branch.
            if (isUp) {
                bean.goodsNoList?.let { goodsList ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(goodsRow) {
                                top.linkTo(categoryTitle.bottom, 4.dp)
                                start.linkTo(parent.start)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // There are always four slots. Missing products are filled with 60×72 dp
                        // spacers, the same size as FitmentCubeGoodsView, so SpaceBetween keeps
                        // the positions steady, and products past the fourth are not shown.
                        // Example: three products give three tiles and one spacer.
                        for (index in 0 until 4) {
                            if (index < goodsList.size) {
                                FitmentCubeGoodsView(bean = goodsList[index])
                            } else {
                                Box(Modifier.size(60.dp, 72.dp))
                            }
                        }
                    }
                }
            } else {
                bean.goodsNoList?.let { goodsList ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(goodsRow) {
                                top.linkTo(categoryTitle.bottom, 4.dp)
                                start.linkTo(parent.start)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The same padding rule applies with two slots. One product gives one tile
                        // plus a spacer, and any beyond the second are dropped.
                        for (index in 0 until 2) {
                            if (index < goodsList.size) {
                                FitmentCubeGoodsView(bean = goodsList[index])
                            } else {
                                Box(Modifier.size(60.dp, 72.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A 222 dp tall card whose overlay is a title and a two-column grid of every product in
 * goodsNoList, shown only when picType is not 1.
 */
@Composable
fun FitmentCubeLeftItem(
    bean: FitmentCellBean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .height(222.dp)
            .background(Color.White, RoundedCornerShape(4.dp))
            .onClick {
                onClick.invoke()
            }
    ) {
        val (bgImg, categoryTitle, goodsGrid) = createRefs()
        //背景
        AsyncImage(
            model = bean.backUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(222.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(bgImg) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            error = rememberDrawablePainter(
                ContextCompat.getDrawable(LocalContext.current, R.drawable.shape_10dp_white)
            ),
            contentScale = ContentScale.FillBounds
        )
        if (bean.picType != 1) {
            Text(
                text = bean.title ?: "",
                modifier = Modifier.constrainAs(categoryTitle) {
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start, 10.dp)
                },
                color = Color(0xFF1A1A1A),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(lineHeight = 0.sp)
            )
            // Each grid cell holds a 70×82 dp FitmentCubeLeftGoodsView with 10 dp gaps in both
            // directions, inside 10 dp side padding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .constrainAs(goodsGrid) {
                        top.linkTo(categoryTitle.bottom, 10.dp)
                        start.linkTo(parent.start)
                    },
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A null goodsNoList is replaced by an empty list, so the grid then has zero items
                // instead of failing.
                val goodsList = bean.goodsNoList ?: arrayListOf()
                items(goodsList.size) { index ->
                    FitmentCubeLeftGoodsView(bean = goodsList[index])
                }
            }
        }
    }
}

/**
 * Cube商品，图片
 */
@Composable
fun FitmentCubeGoodsView(
    bean: FitmentGoodsBean
) {
    // The 60×72 dp outer size matches the spacer boxes in FitmentCubeTwoItemView. The 2 dp top
    // padding comes after background, so it sits inside the white fill.
    ConstraintLayout(
        modifier = Modifier
            .width(60.dp)
            .height(72.dp)
            .background(Color.White)
            .padding(top = 2.dp)
    ) {
        val (goodsImg, goodsPrice) = createRefs()
        NetworkImage(
            bean.goodsUrl,
            Modifier
                .size(50.dp)
                .constrainAs(goodsImg) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            ContentScale.FillBounds
        )
        // A null price is formatted as 0.0 through the common_money_double string resource.
        Text(
            text = stringResource(id = R.string.common_money_double, bean.price ?: 0.0),
            modifier = Modifier.constrainAs(goodsPrice) {
                top.linkTo(goodsImg.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = Color(0xFFF75C34),
            fontSize = 12.sp,
            style = TextStyle(lineHeight = 0.sp)
        )
    }
}

/**
 * Cube商品，图片
 */
@Composable
fun FitmentCubeLeftGoodsView(
    bean: FitmentGoodsBean
) {
    // Same layout as FitmentCubeGoodsView but 70×82 dp and with no top padding, sized for the
    // two-column grid cells.
    ConstraintLayout(
        modifier = Modifier
            .size(70.dp, 82.dp)
            .background(Color.White)
    ) {
        val (goodsImg, goodsPrice) = createRefs()
        NetworkImage(
            bean.goodsUrl,
            Modifier
                .size(50.dp)
                .constrainAs(goodsImg) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            ContentScale.FillBounds
        )
        // The price sits directly under the 50 dp image and is centred horizontally. A null price
        // shows as 0.0.
        Text(
            text = stringResource(id = R.string.common_money_double, bean.price ?: 0.0),
            modifier = Modifier.constrainAs(goodsPrice) {
                top.linkTo(goodsImg.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = Color(0xFFF75C34),
            fontSize = 12.sp,
            style = TextStyle(lineHeight = 0.sp)
        )
    }
}
//endregion
