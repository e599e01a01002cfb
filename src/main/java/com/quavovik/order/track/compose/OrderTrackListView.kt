/*
 * Draws the order delivery tracking list with Jetpack Compose. OrderTrackListView collects paged
 * DeliveryGoodsBean entries into a LazyColumn inside a swipe layout: pulling down refreshes and
 * the load-more gesture retries. For each entry it picks one of four card composables.
 * OrderTrackHeaderItem, OrderTrackCenterItem and OrderTrackTailItem draw slices of one card
 * (rounded top, square middle, and rounded bottom with a gap below), while OrderTrackGoodsItem
 * draws a whole card by itself. Each card shows a picture, name, goods number, counts and one
 * OrderTrackSizeItem row per size. Each card reports taps as an Int code (0 for the goods area, 1
 * or 2 for the two buttons shown when type is 1), and the list pairs that code with the entry
 * before calling its own clickFun.
 */
package com.quavovik.order.track.compose

import android.text.TextUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.compose.collectAsLazyPagingItems
import com.quavovik.common.compose.common.CommonFooter
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.common.CommonHeader
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.rememberSwipeState
import com.quavovik.common.compose.theme.accent
import com.quavovik.common.compose.theme.accentDeep
import com.quavovik.common.compose.theme.accentSoft
import com.quavovik.common.compose.theme.canvas
import com.quavovik.order.R
import com.quavovik.order.bean.DeliveryGoodsBean
import com.quavovik.order.bean.DeliverySizeBean
import me.onebone.toolbar.CollapsingToolbarState

/**
 * Bottom slice of a multi-entry card. Its white background is rounded only at the bottom corners,
 * and there is no top padding, so the divider touches the slice above. The outer 10dp bottom gap
 * ends the card. Modifier order matters: padding(bottom) comes before background, so the gap stays
 * outside the white, while the later padding insets content 10dp at start, end and bottom only.
 */
@Composable
fun OrderTrackTailItem(
    item: DeliveryGoodsBean,
    clickFun: (Int) -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Color.White,
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp,
                )
            )
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
    ) {
        // Eight references are created here, but line is attached only when type is 1.
        val (divider, pic, title, goodsNo, num, size, line, button) = createRefs()
        // A 1dp accentSoft rule pinned to the top edge separates this entry from the entry drawn
        // above it in the same card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    accentSoft
                )
                .constrainAs(
                    divider
                ) {
                    top.linkTo(parent.top)
                }
        )

        NetworkImage(
            item.picPath,
            modifier = Modifier
                .size(75.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(
                    pic
                ) {
                    // The 10dp margin sets the gap below the divider. Every other element hangs
                    // off pic, directly or through the texts and size block, so moving pic moves
                    // the whole entry.
                    top.linkTo(divider.bottom, margin = 10.dp)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.FillBounds,
            placeholder = R.mipmap.image_null_list_icon,
        )

        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // fixed placeholder title. The elvis in the else branch only turns the nullable type into
        // a String.
        val productTitle = if (TextUtils.isEmpty(item.productName)) {
            "暂无名称"
        } else {
            item.productName ?: ""
        }
        Text(
            text = productTitle,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(
                    title,
                ) {
                    top.linkTo(pic.top)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    // fillToConstraints, with start at pic.end and end at parent.end, gives the
                    // title exactly the width to the right of the picture. maxLines 1 with
                    // Ellipsis then truncates long names instead of letting them run past the card
                    // edge.
                    width = Dimension.fillToConstraints
                },
            color = accent,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // A missing goods number becomes an empty string, and the Text still takes a line under
        // the title, so the count line below keeps its place.
        val productNo = item.goodsNo ?: ""
        Text(
            text = productNo,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(
                    goodsNo,
                ) {
                    top.linkTo(title.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The count text is three spans in one string: the total in accentDeep, the unshipped
        // count in canvas so it stands out, and the trailing unit text in accent. For numAll 5 and
        // numNot 2 it reads 共拿5件 | 2件未发货, with only the 2 in canvas.
        val numText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = accentDeep,
                )
            ) {
                append("共拿${item.numAll}件 | ")
            }
            withStyle(
                style = SpanStyle(
                    color = canvas,
                )
            ) {
                append("${item.numNot}")
            }
            withStyle(
                style = SpanStyle(
                    color = accent,
                )
            ) {
                append("件未发货")
            }
        }
        // The Text-level accentDeep applies only to characters without a span colour. Every span
        // above sets its own colour, so the spans decide how the line looks.
        Text(
            text = numText,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(
                    num,
                ) {
                    top.linkTo(goodsNo.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Size rows stack below the picture across the full inner width. A null sizeList leaves an
        // empty, zero-height Column 10dp below the picture, and the tap overlay then ends there.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(
                    size,
                ) {
                    top.linkTo(pic.bottom, margin = 10.dp)
                    start.linkTo(parent.start)
                }
        ) {
            // Each size entry becomes one fixed 24dp OrderTrackSizeItem row, so the block's height
            // is 24dp times the list size. For example, three sizes make a 72dp block.
            item.sizeList?.forEach { dataItem ->
                OrderTrackSizeItem(item = dataItem)
            }
        }

        // Transparent overlay that makes the goods area clickable
        Box(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(
                    button,
                ) {
                    // Anchored from pic's top to the size block's bottom and stretched edge to
                    // edge, this box covers the picture, texts and size rows. Because it is
                    // declared after them, it is drawn on top, takes their taps and reports them
                    // as code 0.
                    top.linkTo(pic.top)
                    bottom.linkTo(size.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable { clickFun(0) }
        )

        // The button row is composed only when type equals 1. For any other type the entry ends at
        // the size block, and codes 1 and 2 are never sent from this card.
        if (item.type == 1) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(
                        line
                    ) {
                        // The row sits 10dp below the size block, aligned to the end, so it is
                        // outside the tap overlay, which stops at size.bottom.
                        top.linkTo(size.bottom, margin = 10.dp)
                        end.linkTo(parent.end)
                    },
            ) {
                // Outlined button. border comes before background, so the 1dp canvas stroke and
                // the white fill share the 14dp shape. clickable comes before the inner vertical
                // padding, so the whole 80dp pill is tappable. A tap reports code 1.
                Text(
                    text = stringResource(id = R.string.order_delivery_track_label8),
                    modifier = Modifier
                        .width(80.dp)
                        .wrapContentHeight()
                        .border(1.dp, canvas, RoundedCornerShape(14.dp))
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable { clickFun(1) }
                        .padding(vertical = 4.dp),
                    color = canvas,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                // Filled button with a canvas background and white text. padding(start) comes
                // first, so the 10dp space between the two pills lies outside both the fill and
                // the click area. A tap reports code 2.
                Text(
                    text = stringResource(R.string.order_delivery_track_label9),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .width(80.dp)
                        .wrapContentHeight()
                        .background(
                            canvas,
                            RoundedCornerShape(14.dp)
                        )
                        .clickable { clickFun(2) }
                        .padding(vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Standalone card for an entry with isSingle set. All corners are rounded 10dp, there is 10dp
 * inner padding on every side and a 10dp transparent gap below. It has no divider and no trade ID
 * line, so pic anchors directly to the parent top. Its rows, overlay, tap codes and type-1 buttons
 * otherwise match the tail slice.
 */
@Composable
fun OrderTrackGoodsItem(
    item: DeliveryGoodsBean,
    clickFun: (Int) -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp),
    ) {
        // Seven references, one fewer than the slices, because this card has no divider.
        val (pic, title, goodsNo, num, size, line, button) = createRefs()

        NetworkImage(
            item.picPath,
            modifier = Modifier
                .size(75.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(pic) {
                    // With nothing above it, the picture starts at the padded top edge, 10dp
                    // inside the card.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.FillBounds,
            placeholder = R.mipmap.image_null_list_icon,
        )

        // Same null-or-empty fallback as the other three cards. The placeholder literal is
        // repeated in each of them, so a change must be made in all four.
        val productTitle = if (TextUtils.isEmpty(item.productName)) {
            "暂无名称"
        } else {
            item.productName ?: ""
        }
        Text(
            text = productTitle,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(title) {
                    top.linkTo(pic.top)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accent,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        val productNo = item.goodsNo ?: ""
        Text(
            text = productNo,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(goodsNo) {
                    top.linkTo(title.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Built like the other cards' count line. For numAll 3 and numNot 0 it shows 共拿3件 | 0件未发货,
        // and the 0 is still coloured canvas.
        val numText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = accentDeep,
                )
            ) {
                append("共拿${item.numAll}件 | ")
            }
            withStyle(
                style = SpanStyle(
                    color = canvas,
                )
            ) {
                append("${item.numNot}")
            }
            withStyle(
                style = SpanStyle(
                    color = accent,
                )
            ) {
                append("件未发货")
            }
        }
        Text(
            text = numText,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(num) {
                    top.linkTo(goodsNo.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(size) {
                    top.linkTo(pic.bottom, margin = 10.dp)
                    start.linkTo(parent.start)
                }
        ) {
            // Rows follow sizeList order. An empty or null list leaves a zero-height block, so the
            // buttons, when shown, sit 20dp below the picture (10dp column margin plus 10dp row
            // margin).
            item.sizeList?.forEach { dataItem ->
                OrderTrackSizeItem(item = dataItem)
            }
        }

        // Transparent overlay that makes the goods area clickable
        Box(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(button) {
                    // Same overlay bounds as in the slices. The pill buttons stay outside it
                    // because their row starts below size.bottom.
                    top.linkTo(pic.top)
                    bottom.linkTo(size.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable { clickFun(0) }
        )

        // Only type 1 shows the two action pills. Other entries end at the size rows, followed by
        // the card's 10dp inner padding.
        if (item.type == 1) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(line) {
                        top.linkTo(size.bottom, margin = 10.dp)
                        end.linkTo(parent.end)
                    },
            ) {
                Text(
                    text = stringResource(id = R.string.order_delivery_track_label8),
                    modifier = Modifier
                        .width(80.dp)
                        .wrapContentHeight()
                        .border(1.dp, canvas, RoundedCornerShape(14.dp))
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable { clickFun(1) }
                        .padding(vertical = 4.dp),
                    color = canvas,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.order_delivery_track_label9),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .width(80.dp)
                        .wrapContentHeight()
                        .background(canvas, RoundedCornerShape(14.dp))
                        .clickable { clickFun(2) }
                        .padding(vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Top slice of a card that groups several entries, led by a trade ID line. With isSingle false it
 * rounds only the top corners and adds no outer bottom gap, so a following center or tail slice
 * joins it without a seam. With isSingle true it takes the fully rounded, standalone look with a
 * 10dp gap below.
 */
@Composable
fun OrderTrackHeaderItem(
    item: DeliveryGoodsBean,
    clickFun: (Int) -> Unit = {}
) {
    ConstraintLayout(
        modifier = if (item.isSingle) {
            Modifier
                .padding(bottom = 10.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp)
        } else {
            // Unlike the single branch, there is no outer bottom padding, so the white background
            // runs straight into the next slice.
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    Color.White,
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp,
                    )
                )
                .padding(10.dp)
        },
    ) {
        val (
            tid, pic, title,
            goodsNo, num, size, line, button,
        ) = createRefs()

        // Only the header shows the trade ID. That is why its picture hangs below this line
        // instead of from the parent top or a divider.
        val tidText = "交易ID: ${item.tid}"
        Text(
            text = tidText,
            modifier = Modifier
                .constrainAs(
                    tid
                ) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        NetworkImage(
            item.picPath,
            modifier = Modifier
                .size(75.dp)
                .clip(
                    RoundedCornerShape(4.dp)
                )
                .constrainAs(
                    pic
                ) {
                    // 10dp below the trade ID line, so the header is taller than the center and
                    // tail slices by that line's height plus the margin.
                    top.linkTo(
                        tid.bottom,
                        margin = 10.dp
                    )
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.FillBounds,
            placeholder = R.mipmap.image_null_list_icon,
        )

        val name = if (TextUtils.isEmpty(item.productName)) {
            "暂无名称"
        } else {
            item.productName ?: ""
        }
        Text(
            text = name,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(
                    title
                ) {
                    top.linkTo(pic.top)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accent,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        val productNo = item.goodsNo ?: ""
        Text(
            text = productNo,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(
                    goodsNo,
                ) {
                    top.linkTo(title.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Same three-span count text as the other cards, coloured accentDeep, then canvas, then
        // accent.
        val numText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = accentDeep,
                )
            ) {
                append("共拿${item.numAll}件 | ")
            }
            withStyle(
                style = SpanStyle(
                    color = canvas,
                )
            ) {
                append("${item.numNot}")
            }
            withStyle(
                style = SpanStyle(
                    color = accent,
                )
            ) {
                append("件未发货")
            }
        }
        Text(
            text = numText,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(num) {
                    top.linkTo(goodsNo.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(
                    size,
                ) {
                    top.linkTo(
                        pic.bottom,
                        margin = 10.dp
                    )
                    start.linkTo(parent.start)
                }
        ) {
            // One 24dp row per size entry, in list order.
            item.sizeList?.forEach { dataItem ->
                OrderTrackSizeItem(item = dataItem)
            }
        }

        // Transparent overlay that makes the goods area clickable
        Box(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(
                    button,
                ) {
                    // The overlay starts at the picture, not the trade ID line, so taps on the
                    // trade ID do not report code 0.
                    top.linkTo(pic.top)
                    bottom.linkTo(size.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable { clickFun(0) }
        )

        // With type 1 the header gets its own pill row, placed before any following slice of the
        // same card.
        if (item.type == 1) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(
                        line
                    ) {
                        top.linkTo(size.bottom, margin = 10.dp)
                        end.linkTo(parent.end)
                    },
            ) {
                Text(
                    text = stringResource(id = R.string.order_delivery_track_label8),
                    modifier = Modifier
                        .width(80.dp)
                        .wrapContentHeight()
                        .border(1.dp, canvas, RoundedCornerShape(14.dp))
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable { clickFun(1) }
                        .padding(vertical = 4.dp),
                    color = canvas,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.order_delivery_track_label9),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .width(80.dp)
                        .wrapContentHeight()
                        .background(
                            canvas,
                            RoundedCornerShape(14.dp)
                        )
                        .clickable { clickFun(2) }
                        .padding(vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Middle slice between a header and a tail. It is white with square corners and no outer gap, so
 * it joins its neighbours on both sides. Like the tail it opens with a divider, and its 10dp inner
 * padding is on start, end and bottom only, so the divider sits flush at the top edge.
 */
@Composable
fun OrderTrackCenterItem(
    item: DeliveryGoodsBean,
    clickFun: (Int) -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Color.White
            )
            .padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 10.dp
            )
    ) {
        val (divider, pic, title, goodsNo, num, size, line, button) = createRefs()
        // The divider spans the padded inner width, so it stops 10dp short of both card edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    accentSoft
                )
                .constrainAs(divider) {
                    top.linkTo(parent.top)
                }
        )

        NetworkImage(
            item.picPath,
            modifier = Modifier
                .size(75.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(pic) {
                    // Same 10dp drop below the divider as in the tail, so center and tail entries
                    // line up.
                    top.linkTo(divider.bottom, margin = 10.dp)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.FillBounds,
            placeholder = R.mipmap.image_null_list_icon,
        )

        val productTitle = if (TextUtils.isEmpty(item.productName)) {
            "暂无名称"
        } else {
            item.productName ?: ""
        }
        Text(
            text = productTitle,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(title) {
                    top.linkTo(pic.top)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accent,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        val productNo = item.goodsNo ?: ""
        Text(
            text = productNo,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(goodsNo) {
                    top.linkTo(title.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        val numText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = accentDeep,
                )
            ) {
                append("共拿${item.numAll}件 | ")
            }
            withStyle(
                style = SpanStyle(
                    color = canvas,
                )
            ) {
                append("${item.numNot}")
            }
            withStyle(
                style = SpanStyle(
                    color = accent,
                )
            ) {
                append("件未发货")
            }
        }
        Text(
            text = numText,
            modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(num) {
                    top.linkTo(goodsNo.bottom)
                    start.linkTo(pic.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = accentDeep,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(size) {
                    top.linkTo(pic.bottom, margin = 10.dp)
                    start.linkTo(parent.start)
                }
        ) {
            // Each child is one DeliverySizeBean of this entry, drawn as a fixed-height row.
            item.sizeList?.forEach { child ->
                OrderTrackSizeItem(item = child)
            }
        }

        // Transparent overlay that makes the goods area clickable
        Box(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(button) {
                    // The overlay covers picture to size rows and reports code 0 through the
                    // wrapped clickFun.
                    top.linkTo(pic.top)
                    bottom.linkTo(size.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable { clickFun(0) }
        )

        // A type-1 center entry shows its pills inside the card, followed by the 10dp bottom
        // padding before the next slice's divider.
        if (item.type == 1) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(line) {
                        top.linkTo(size.bottom, margin = 10.dp)
                        end.linkTo(parent.end)
                    },
            ) {
                Text(
                    text = stringResource(id = R.string.order_delivery_track_label8),
                    modifier = Modifier
                        .width(80.dp)
                        .wrapContentHeight()
                        .border(1.dp, canvas, RoundedCornerShape(14.dp))
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable { clickFun(1) }
                        .padding(vertical = 4.dp),
                    color = canvas,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.order_delivery_track_label9),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .width(80.dp)
                        .wrapContentHeight()
                        .background(
                            canvas,
                            RoundedCornerShape(14.dp)
                        )
                        .clickable { clickFun(2) }
                        .padding(vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * One size row: the size label on the left and, on the right, a status text with the piece count,
 * chosen by size1Status. Statuses 1 to 5 each map to a fixed text and colour. Any other value,
 * including null, reaches the empty else branch, so only the label is drawn.
 */
@Composable
fun OrderTrackSizeItem(
    item: DeliverySizeBean,
) {
    // The fixed 24dp height keeps every row the same size, which keeps the size block's height a
    // plain multiple of 24dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // A null label becomes an empty string, so the row still composes and the status text
        // stays at the end.
        Text(
            text = item.size1 ?: "",
            color = accent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )

        // For example, size1Status 2 with size1Num 4 gives 配货中4件 in accent on the right.
        when (item.size1Status) {
            1 -> {
                Text(
                    text = "待配货${item.size1Num}件",
                    color = accentDeep,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            2 -> {
                Text(
                    text = "配货中${item.size1Num}件",
                    color = accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            // Status 3 is the only case that uses a literal colour instead of a theme colour.
            3 -> {
                Text(
                    text = "配货失败${item.size1Num}件",
                    color = Color(0xFFF75C34),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            4 -> {
                Text(
                    text = "已发货${item.size1Num}件",
                    color = accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            // Status 5 puts spaces around the number, unlike the other four texts.
            5 -> {
                Text(
                    text = "配货失败(已补货) ${item.size1Num} 件",
                    color = accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            else -> {}
        }
    }
}

/**
 * Binds the screen state to the list. Pages come from state.pagingData and the starting scroll
 * state from state.lazyListState. Each card's Int tap code is forwarded, together with its entry,
 * to clickFun.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
// Never skipped: the view model swaps state.pagingData in place (same state object), which must reach the list.
@androidx.compose.runtime.NonSkippableComposable
fun OrderTrackListView(
    toolbarState: CollapsingToolbarState,
    state: OrderTrackListState,
    clickFun: (DeliveryGoodsBean, Int) -> Unit,
) {
    // state.pagingData is read on every composition, so a flow swapped into the state is the one
    // collected here.
    val list = state.pagingData.collectAsLazyPagingItems()

    // On first composition the instance held by state.lazyListState is used. When saved state is
    // restored, LazyListState.Saver builds a new instance from the saved first visible index and
    // offset.
    val listStaggeredGridState = rememberSaveable(
        saver = LazyListState.Saver
    ) { state.lazyListState }

    // Holds the header and footer states that CommonHeader and CommonFooter below display.
    val refreshState = rememberSwipeState()

    // Pulling down calls refresh, which reloads from the first page. The load-more gesture calls
    // retry, which repeats only a failed load; normal appends are started by Paging when items
    // near the end are read.
    SwipeRefreshLayout(
        modifier = Modifier
            .background(
                colorResource(R.color.resource_background_color)
            )
            .fillMaxSize(),
        onRefresh = { list.refresh() },
        onLoadMore = { list.retry() },
        state = refreshState,
        // Pull-to-refresh is only allowed while the toolbar is fully expanded
        refreshEnabled = toolbarState.progress == 1f,
        loadMoreEnabled = true,
        header = { CommonHeader(refreshState.headerState, true) },
        footer = { CommonFooter(refreshState.footerState, false) },
    ) {
        // Providing null turns off the built-in overscroll effect for this LazyColumn, so the list
        // shows no stretch or glow of its own at either end.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listStaggeredGridState,
            ) {
                // Items are indexed without keys, so composition state follows positions.
                // list[index] is null for a placeholder that has not loaded yet, and that slot
                // draws nothing. The read itself tells Paging which position is in view.
                items(count = list.itemCount) { index ->
                    val item = list[index] ?: return@items
                    // isSingle selects the fully rounded card with its own bottom gap. Otherwise
                    // itemType (set by the paging source) picks the center (2) and tail (3) blocks
                    // that close an order's card; any other entry is drawn as a header.
                    if (item.isSingle) {
                        OrderTrackGoodsItem(item = item) { type -> clickFun(item, type) }
                    } else if (item.itemType == 2) {
                        OrderTrackCenterItem(item = item) { type -> clickFun(item, type) }
                    } else if (item.itemType == 3) {
                        // The tail closes the card with its 10dp gap. Every branch wraps clickFun
                        // in the same way, so the card's code always arrives paired with this
                        // entry.
                        OrderTrackTailItem(item = item) { type -> clickFun(item, type) }
                    } else {
                        OrderTrackHeaderItem(item = item) { type -> clickFun(item, type) }
                    }
                }
            }
        }
    }
}
