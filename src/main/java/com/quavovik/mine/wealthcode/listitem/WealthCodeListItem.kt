/*
 * Compose UI pieces for a goods list screen: a filter panel whose chip grid folds and unfolds,
 * list cards in three styles, two bottom-sheet bodies that list every warehouse record of one
 * goods item, and the shared warehouse rows that the cards and sheets reuse. Data comes in as
 * beans plus a paging LoadState, and events go back out only through callbacks. The only state
 * held here is the filter panel's expand flag. The cards also write the bean's isAlreadyExposure
 * flag, so their exposure callback runs once per bean object. Cards with warehouse records show
 * the first entry of wealthCodeListWarehouseVoList, and they add a look-more row when there are
 * more entries. Every card shimmers while the LoadState passed in is Loading, and every copy chip
 * puts the bean's goodsNo on the clipboard.
 */
package com.quavovik.mine.wealthcode.listitem

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.LoadState
import com.blankj.utilcode.util.ClipboardUtils
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.ext.onClick
import com.quavovik.common.compose.ext.onClickNoIndication
import com.quavovik.common.compose.shimmer.ShimmerConfig
import com.quavovik.common.compose.shimmer.shimmer
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.R
import com.quavovik.mine.bean.WealthCodeBean
import com.quavovik.mine.bean.WealthCodeFilterItemBean
import com.quavovik.mine.bean.WealthCodeListWarehouseVo

/**
 * Filter group with a title row and a chip grid. The first foldLines * maxItemsInEachRow items are
 * always shown, and the rest sit in a second FlowRow that animates in when the group is expanded.
 * With the defaults of 2 rows of 3, a 10-item list shows 6 chips when folded and reveals the other
 * 4 when expanded. The toggle appears only when list.size > 6. onExpand receives the list together
 * with the new expanded state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterExpandItem(
    title: String = "",
    list: List<WealthCodeFilterItemBean>,
    selectList: Set<WealthCodeFilterItemBean>,
    onItemClick: (WealthCodeFilterItemBean) -> Unit,
    onExpand: (List<WealthCodeFilterItemBean>, Boolean) -> Unit,
    foldLines: Int = 2,
    maxItemsInEachRow: Int = 3,
) {
    // The initial value comes from the first item's isExpand, so the list must not be empty,
    // because first() throws NoSuchElementException on an empty list. remember has no key, so a
    // later change to the list or to isExpand does not reset this flag while the composable stays
    // in the same place.
    var isExpanded by remember {
        mutableStateOf(list.first().isExpand)
    }
    // The arrow turns to 180 degrees when expanded and back to 0 when collapsed, animating between
    // the two, so the down-arrow icon points up while the group is open.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f, label = ""
    )
    Column {
        // IntrinsicSize.Min gives the row the title's height, including its 15dp vertical padding,
        // so the toggle Row's fillMaxHeight makes its tap area as tall as the header.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 15.dp), text = title,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = CommonTheme.colorScheme.onPrimary
            )
            // The toggle exists only when there are more than six items. With the default 2 rows
            // of 3, that is exactly when chips remain beyond the folded part.
            if (list.size > 6) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .onClickNoIndication {
                            // The local flag flips first and is reported afterwards, so onExpand
                            // receives the state that is now shown.
                            isExpanded = !isExpanded
                            onExpand(list, isExpanded)
                        },
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (isExpanded) "收起" else "展开",
                        fontSize = 12.sp,
                        color = CommonTheme.colorScheme.onPrimary
                    )
                    Icon(
                        painter = painterResource(id = R.mipmap.arrow_down),
                        contentDescription = null,
                        modifier = Modifier.rotate(rotationAngle)
                    )
                }
            }
        }
        // This is the folded part. take() caps the list at foldLines * maxItemsInEachRow items, or
        // returns the whole list if it is shorter.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = maxItemsInEachRow
        ) {
            // A chip is selected when selectList contains an equal item. indexOf compares with
            // equals, so the result depends on how WealthCodeFilterItemBean defines equality.
            list.take(foldLines * maxItemsInEachRow).forEach { filterItem ->
                FilterItem(
                    filterBean = filterItem,
                    isSelected = selectList.indexOf(filterItem) != -1,
                    onItemClick = onItemClick
                )
            }
        }
        // This is the overflow part. drop() skips the items already shown above, so no chip
        // appears twice. AnimatedVisibility removes this FlowRow from the layout when the group is
        // collapsed.
        if (list.size > 6) {
            AnimatedVisibility(visible = isExpanded) {
                FlowRow(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxItemsInEachRow = maxItemsInEachRow
                ) {
                    list.drop(foldLines * maxItemsInEachRow).forEach {
                        FilterItem(filterBean = it,
                            isSelected = selectList.indexOf(it) != -1,
                            onItemClick = onItemClick)
                    }
                }
            }
        }
    }
}

/**
 * A fixed 84dp pill chip that shows the name on one line and ellipsizes it when too long.
 * Selection turns both the border and the text to the theme primary color. When unselected, the
 * border uses the fill color, so it is invisible but keeps the same size and toggling does not
 * shift the layout. clip comes before onClick so the ripple keeps the 15dp rounding. padding comes
 * last, so the whole pill, including its padding, responds to taps.
 */
@Composable
fun FilterItem(
    filterBean: WealthCodeFilterItemBean,
    isSelected: Boolean,
    onItemClick: (WealthCodeFilterItemBean) -> Unit,
) {
    val name = filterBean.name
    Text(
        modifier = Modifier
            .width(84.dp)
            .clip(RoundedCornerShape(15.dp))
            .onClick {
                onItemClick(filterBean)
            }
            .background(Color(0xFFF6F5F5))
            .border(
                BorderStroke(
                    1.dp,
                    if (isSelected) CommonTheme.colorScheme.primary else Color(0xFFF6F5F5)
                ),
                RoundedCornerShape(15.dp)
            )
            .padding(vertical = 5.dp),
        text = name,
        fontSize = 14.sp,
        color = if (isSelected) CommonTheme.colorScheme.primary else CommonTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Row card with an image on the left and, on the right, a title of up to two lines, the goods
 * number, and the price with a discount badge. The exposure flag, the corner shape chosen by
 * itemType and the loading shimmer work the same way as in WealthCodeGoodsItem.
 */
@Composable
fun PhysicalItem(
    wealthCodeBean: WealthCodeBean,
    loadState: LoadState,
    onItemClick: () -> Unit,
    onZxExposurePoint: () -> Unit
) {
    // This runs during composition. Setting isAlreadyExposure before calling the callback makes
    // later recompositions skip it, so the callback fires once per bean object. A new bean
    // instance for the same goods fires it again.
    if (!wealthCodeBean.isAlreadyExposure) {
        wealthCodeBean.isAlreadyExposure = true
        onZxExposurePoint()
    }
    // itemType chooses the rounded corners: 1 rounds only the top, 2 only the bottom, 3 all four
    // corners, and any other value gives square corners. For example, itemType 2 gives 0dp top
    // corners and 10dp bottom corners.
    val shape = when (wealthCodeBean.itemType) {
        1 -> RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        2 -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
        3 -> RoundedCornerShape(10.dp)
        else -> RoundedCornerShape(0.dp)
    }
    // clip comes before background and onClick, so the white fill and the ripple both follow the
    // chosen shape. shimmer is applied last and covers the whole card while loadState is Loading.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape)
            .background(Color.White)
            .onClick {
                onItemClick()
            }
            .shimmer(
                loadState is LoadState.Loading,
                config = ShimmerConfig(
                    contentColor = Color(0xFFF8F8F8),
                    highLightColor = Color(0x80999999),
                    intensity = 0.1f
                )
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The image has padding on the start, top and bottom only, and the Column on the right
        // adds padding on the top, end and bottom, so the 10dp spacing between them comes from the
        // Row's arrangement.
        NetworkImage(
            url = wealthCodeBean.picUrl,
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                .size(84.dp)
                .clip(RoundedCornerShape(4.dp))
        )
        Column(
            modifier = Modifier
                .padding(top = 10.dp, end = 10.dp, bottom = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = wealthCodeBean.title,
                color = CommonTheme.colorScheme.onPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2
            )
            Text(
                text = "货号：${wealthCodeBean.goodsNo}",
                color = CommonTheme.colorScheme.onPrimaryContainer,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )

            Row(
                modifier = Modifier.padding(top = 10.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Prices go through the mine_money_double2 and mine_money_double3 string resources
                // with the raw number as the format argument. The discount text gets a fixed
                // suffix appended after formatting.
                Text(
                    text = stringResource(id = R.string.mine_money_double2, wealthCodeBean.proxyPrice),
                    color = colorResource(R.color.colorPrimary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
                Text(
                    text = stringResource(
                        id = R.string.mine_money_double3,
                        wealthCodeBean.vipDiscount
                    ) + "折",
                    color = colorResource(R.color.colorPrimary),
                    fontSize = 11.sp,
                    modifier = Modifier
                        .border(
                            1.dp, colorResource(R.color.colorPrimary),
                            RoundedCornerShape(100.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                )
            }

        }
    }
}

/**
 * Card for one goods item with warehouse records. It shows the first record's goods number, an
 * optional badge, hdName, warehouse, size and prices, and adds a look-more row when there is more
 * than one record. A copy chip is laid over the card's top end. The badge needs both a positive
 * buttonFlag and isShowButtonFlag set to true.
 */
@Composable
fun WealthCodeGoodsItem(
    wealthCodeBean: WealthCodeBean,
    loadState: LoadState,
    isShowButtonFlag: Boolean = false,
    onItemClick: () -> Unit,
    onLookMoreClick: () -> Unit,
    onZxExposurePoint: () -> Unit,
) {
    // With no warehouse records, nothing is drawn and no exposure is reported, because this return
    // comes before the exposure block. It also guards the first() call further down.
    if (wealthCodeBean.wealthCodeListWarehouseVoList.isEmpty()) {
        return
    }
    if (!wealthCodeBean.isAlreadyExposure) {
        wealthCodeBean.isAlreadyExposure = true
        onZxExposurePoint()
    }
    val shape = when (wealthCodeBean.itemType) {
        1 -> RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        2 -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
        3 -> RoundedCornerShape(10.dp)
        else -> RoundedCornerShape(0.dp)
    }

    // A Box is used so the copy chip can sit on top of the Column at TopEnd. The goods-number text
    // below leaves 50dp at its end for the chip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape)
            .background(Color.White)
            .onClick {
                onItemClick()
            }
            .shimmer(
                loadState is LoadState.Loading,
                config = ShimmerConfig(
                    contentColor = Color(0xFFF8F8F8),
                    highLightColor = Color(0x80999999),
                    intensity = 0.1f
                )
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                NetworkImage(
                    url = wealthCodeBean.picUrl,
                    modifier = Modifier
                        .size(84.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Only the first record is shown here. The remaining records are reached
                    // through onLookMoreClick.
                    val wealthCodeWarehouse = wealthCodeBean.wealthCodeListWarehouseVoList.first()
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 50.dp),
                        text = "货号：${wealthCodeWarehouse.goodsNo}",
                        color = CommonTheme.colorScheme.onPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                        val (hdNameLabel, storeNameLabel, sizeLabel, priceRow, buttonFlagLabel) = createRefs()
                        // The badge appears only when buttonFlag > 0 and the caller asks for it.
                        // Values 1 and 2 map to their two texts, and any other positive value
                        // shows the orange badge with empty text.
                        if (wealthCodeBean.buttonFlag > 0 && isShowButtonFlag) {
                            val buttonFlagText = when (wealthCodeBean.buttonFlag) {
                                1 -> "大宗选货"
                                2 -> "精选联盟"
                                else -> ""
                            }
                            // The badge's background has its own 14dp rounded shape. padding comes
                            // after constrainAs, so the text is inset inside the 56dp pill.
                            Text(
                                text = buttonFlagText,
                                modifier = Modifier
                                    .width(56.dp)
                                    .background(Color(0xFFFF4714), RoundedCornerShape(14.dp))
                                    .constrainAs(buttonFlagLabel) {
                                        top.linkTo(parent.top)
                                        start.linkTo(parent.start)
                                    }
                                    .padding(vertical = 2.dp),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        } else {
                            // Invisible placeholder keeping the anchor for the rows below
                            Text(
                                text = "",
                                modifier = Modifier
                                    .width(1.dp)
                                    .constrainAs(buttonFlagLabel) {
                                        top.linkTo(parent.top)
                                        start.linkTo(parent.start)
                                    }
                                    .padding(vertical = 2.dp),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                        // TextUtils.isEmpty returns true for both null and an empty string, so the
                        // hdName row is skipped in either case.
                        if (!TextUtils.isEmpty(wealthCodeWarehouse.hdName)) {
                            Text(
                                text = wealthCodeWarehouse.hdName ?: "",
                                modifier = Modifier
                                    .padding(bottom = 6.dp)
                                    .constrainAs(hdNameLabel) {
                                        top.linkTo(buttonFlagLabel.bottom)
                                        start.linkTo(parent.start)
                                    },
                                color = Color(0xFF333333),
                                fontSize = 12.sp,
                                textAlign = TextAlign.End
                            )
                        }
                        Text(
                            text = "仓位：${wealthCodeWarehouse.warehouseName}",
                            modifier = Modifier.constrainAs(storeNameLabel) {
                                // This must test the same condition as the hdName row above.
                                // hdNameLabel is constrained only when that Text exists, so
                                // without a matching test the warehouse row could link to a
                                // reference that has no composable placed.
                                top.linkTo(if (TextUtils.isEmpty(wealthCodeWarehouse.hdName)) buttonFlagLabel.bottom else hdNameLabel.bottom)
                                start.linkTo(parent.start)
                            },
                            color = Color(0xFF333333),
                            fontSize = 12.sp
                        )
                        // The size row always hangs below the warehouse row, so its position
                        // shifts with the hdName row and the badge above it.
                        Text(
                            text = "推荐尺码：${wealthCodeWarehouse.sizeStr}",
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .constrainAs(sizeLabel) {
                                    top.linkTo(storeNameLabel.bottom)
                                    start.linkTo(parent.start)
                                },
                            color = Color(0xFFA4A4A4),
                            fontSize = 12.sp
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp, bottom = 12.dp)
                                .constrainAs(priceRow) {
                                    top.linkTo(sizeLabel.bottom)
                                    start.linkTo(parent.start)
                                },
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The price formatting matches PhysicalItem, but the values come from
                            // the first warehouse record instead of the bean.
                            Text(
                                text = stringResource(
                                    id = R.string.mine_money_double2,
                                    wealthCodeWarehouse.proxyPrice
                                ),
                                color = colorResource(R.color.colorPrimary),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal
                            )
                            Text(
                                text = stringResource(
                                    id = R.string.mine_money_double3,
                                    wealthCodeWarehouse.vipDiscount
                                ) + "折",
                                color = colorResource(R.color.colorPrimary),
                                fontSize = 11.sp,
                                modifier = Modifier
                                    .border(
                                        1.dp, colorResource(R.color.colorPrimary),
                                        RoundedCornerShape(100.dp)
                                    )
                                    .padding(horizontal = 4.dp, vertical = 1.dp)
                            )
                        }
                    }
                }
            }

            // The look-more row appears only when the bean has at least two records, since the
            // first one is already shown above.
            if (wealthCodeBean.wealthCodeListWarehouseVoList.size > 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFBFBFB), RoundedCornerShape(10.dp))
                        .onClick { onLookMoreClick() }
                        .padding(horizontal = 10.dp, vertical = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "查看同款全部推荐仓位&尺码",
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp
                    )
                    Icon(
                        painter = painterResource(id = R.mipmap.arrow_right),
                        contentDescription = null,
                        tint = CommonTheme.colorScheme.onPrimary
                    )
                }
            }
        }

        // The copy chip copies the bean's goodsNo, while the text above shows the first record's
        // goodsNo. onClick comes before the outer 10dp padding, so the tap area includes that
        // padding. The border is drawn inside it, and the inner padding sizes the pill around the
        // text.
        Text(
            text = "复制",
            fontSize = 12.sp,
            color = Color(0xFF3D3D3D),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .onClick {
                    ClipboardUtils.copyText(wealthCodeBean.goodsNo)
                }
                .padding(10.dp)
                .border(1.dp, Color(0xFFF0F0F0), RoundedCornerShape(100.dp))
                .padding(horizontal = 10.dp, vertical = 2.dp)
        )
    }
}

// 福利码-货号推荐-查看同款弹窗
@Composable
fun WealthCodeGoodsSheet(
    wealthCodeBean: WealthCodeBean,
    voList: List<WealthCodeListWarehouseVo> = emptyList(),
    onItemClick: (WealthCodeListWarehouseVo) -> Unit,
    onClose: () -> Unit
) {
    // A fixed 568dp body made of a 40dp strip at the top, a white sheet with 20dp rounded top
    // corners below it, and the goods image. The image is drawn last, so it sits on top,
    // straddling the strip and the sheet's upper edge. It spans 20dp to 100dp from the start (20dp
    // padding plus 80dp size), and the close strip begins at 100dp, so the two do not overlap
    // horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(568.dp)
    ) {
        // Transparent area above the sheet that closes it
        Box(
            modifier = Modifier
                .padding(start = 100.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { onClose() }
                )
        )
        // padding(top = 40dp) comes before fillMaxSize and background, so the white area fills the
        // remaining 528dp and leaves the strip uncovered. clip acts on bounds that include the
        // strip, so the visible rounded corners come from the background's own shape.
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .padding(top = 40.dp)
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        ) {
            val (goodsNoLabel, copyButton, closeButton, warehouseList) = createRefs()
            // The goods number is pinned to the sheet's top start. The copy button and the record
            // list both anchor to its bottom.
            Text(
                text = "货号：${wealthCodeBean.goodsNo}",
                modifier = Modifier.constrainAs(goodsNoLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                fontSize = 15.sp,
                color = Color(0xFF111111)
            )
            Text(
                text = "复制",
                fontSize = 12.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier
                    .padding(top = 2.dp)
                    .constrainAs(copyButton) {
                        top.linkTo(goodsNoLabel.bottom)
                        start.linkTo(goodsNoLabel.start)
                    }
                    .onClick {
                        ClipboardUtils.copyText(wealthCodeBean.goodsNo)
                    }
                    .padding(10.dp)
                    .border(1.dp, Color(0xFFF0F0F0), RoundedCornerShape(100.dp))
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            )
            // IconButton gives the close icon a standard touch target. Both this button and the
            // top strip call onClose.
            IconButton(
                onClick = onClose,
                modifier = Modifier.constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.black_close),
                    contentDescription = null
                )
            }
            // Lists every record in voList, starting below the goods number. Each row's clickable
            // passes its own record to onItemClick.
            LazyColumn(
                modifier = Modifier.constrainAs(warehouseList) {
                    top.linkTo(goodsNoLabel.bottom)
                }
            ) {
                items(voList) {
                    WealthCodePlatStoreInfo(
                        modifier = Modifier.clickable { onItemClick(it) },
                        warehouse = it
                    )
                }
            }
        }
        // Drawn last, so it stacks above the strip and the sheet. padding comes first, so the 20dp
        // offset lies outside the 4dp rounded clip.
        NetworkImage(
            url = wealthCodeBean.picUrl,
            modifier = Modifier
                .padding(start = 20.dp)
                .clip(RoundedCornerShape(4.dp))
                .size(80.dp)
        )
    }
}

/**
 * A three-line block for one warehouse record. The size is on top. Warehouse and picking rate
 * share the second line, with the picking rate starting right where the warehouse text ends and no
 * gap between them. The sales line sits below the picking rate but starts at the parent's start.
 * The caller's modifier is applied before fillMaxWidth, so a clickable passed in covers the
 * full-width node.
 */
@Composable
fun WealthCodePlatStoreInfo(
    modifier: Modifier = Modifier,
    warehouse: WealthCodeListWarehouseVo
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (sizeLabel, warehouseLabel, pickingRateLabel, saleLabel) = createRefs()
        Text(
            text = "推荐尺码：${warehouse.sizeStr}",
            modifier = Modifier.constrainAs(sizeLabel) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
        Text(
            text = "仓位：${warehouse.warehouseName}",
            modifier = Modifier.constrainAs(warehouseLabel) {
                top.linkTo(sizeLabel.bottom)
                start.linkTo(parent.start)
            },
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
        Text(
            text = "配货率：${warehouse.pickingRate}%",
            modifier = Modifier.constrainAs(pickingRateLabel) {
                top.linkTo(sizeLabel.bottom)
                start.linkTo(warehouseLabel.end)
            },
            color = Color(0xFF999999),
            fontSize = 12.sp
        )
        // The sales text joins saleDay and saleNum with a fixed infix. For example, saleDay 7 and
        // saleNum 120 render as 7日销量120.
        Text(
            text = "${warehouse.saleDay}日销量${warehouse.saleNum}",
            modifier = Modifier.constrainAs(saleLabel) {
                top.linkTo(pickingRateLabel.bottom)
                start.linkTo(parent.start)
            },
            color = Color(0xFF333333),
            fontSize = 12.sp
        )
    }
}

// 福利码-货号推荐-平台-查看同款
@Composable
fun WealthCodePlatformGoodsSheet(
    bean: WealthCodeBean,
    voList: List<WealthCodeListWarehouseVo> = emptyList(),
    onItemClick: (WealthCodeListWarehouseVo) -> Unit,
    onClose: () -> Unit
) {
    // Same structure as WealthCodeGoodsSheet: 568dp tall, a 40dp close strip, a white sheet, and
    // the image on top. Here the header puts a fixed label and the goods number on one line,
    // places the copy chip and a small close icon at the top end, and builds rows with
    // WealthCodePlatformStoreItem.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(568.dp)
    ) {
        // Transparent area above the sheet that closes it
        Box(
            modifier = Modifier
                .padding(start = 100.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { onClose() }
                )
        )
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .padding(top = 40.dp)
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        ) {
            val (goodsNoTitle, goodsNoLabel, copyButton, closeIcon, warehouseList) = createRefs()
            Text(
                text = "货号:",
                modifier = Modifier.constrainAs(goodsNoTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = Color(0xFF111111),
                fontSize = 15.sp
            )
            // fillToConstraints makes the number take exactly the space between the label's end
            // and the copy chip's start. It wraps to at most two lines and then ellipsizes, so a
            // long number cannot push the chip aside.
            Text(
                text = bean.goodsNo,
                modifier = Modifier.constrainAs(goodsNoLabel) {
                    top.linkTo(goodsNoTitle.top)
                    start.linkTo(goodsNoTitle.end)
                    end.linkTo(copyButton.start)
                    width = Dimension.fillToConstraints
                },
                color = Color(0xFF111111),
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = "复制",
                fontSize = 12.sp,
                color = Color(0xFF3D3D3D),
                modifier = Modifier
                    .constrainAs(copyButton) {
                        top.linkTo(parent.top)
                        end.linkTo(closeIcon.start)
                    }
                    .onClick {
                        ClipboardUtils.copyText(bean.goodsNo)
                    }
                    .border(1.dp, Color(0xFFF0F0F0), RoundedCornerShape(100.dp))
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            )
            // The close control is a plain 17dp Icon with clickable, so its tap area is the 17dp
            // icon itself rather than an IconButton's touch target.
            Icon(
                painter = painterResource(id = R.mipmap.black_close),
                contentDescription = null,
                modifier = Modifier
                    .size(17.dp)
                    .constrainAs(closeIcon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable(onClick = { onClose() })
            )
            // The rows start below goodsNoLabel, whose height grows to two lines for long numbers.
            LazyColumn(
                modifier = Modifier.constrainAs(warehouseList) {
                    top.linkTo(goodsNoLabel.bottom)
                }
            ) {
                items(voList) {
                    WealthCodePlatformStoreItem(
                        modifier = Modifier.clickable { onItemClick(it) },
                        warehouse = it
                    )
                }
            }
        }
        NetworkImage(
            url = bean.picUrl,
            modifier = Modifier
                .padding(start = 20.dp)
                .clip(RoundedCornerShape(4.dp))
                .size(80.dp)
        )
    }
}

/**
 * Platform card that is always rounded by 10dp and ignores itemType. It shows the first record's
 * number, that record's WealthCodePlatStoreInfo block and its price and profit row, plus the
 * look-more row and copy chip as in WealthCodeGoodsItem. An empty record list renders nothing and
 * reports no exposure, because the return comes before the exposure block.
 */
@Composable
fun WealthCodePlatformItem(
    wealthCodeBean: WealthCodeBean,
    loadState: LoadState,
    onItemClick: () -> Unit,
    onLookMoreClick: () -> Unit,
    onZxExposurePoint: () -> Unit
) {
    if (wealthCodeBean.wealthCodeListWarehouseVoList.isEmpty()) {
        return
    }
    if (!wealthCodeBean.isAlreadyExposure) {
        wealthCodeBean.isAlreadyExposure = true
        onZxExposurePoint()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .shimmer(
                loadState is LoadState.Loading,
                config = ShimmerConfig(
                    contentColor = Color(0xFFF8F8F8),
                    highLightColor = Color(0x80999999),
                    intensity = 0.1f
                )
            )
    ) {
        // clickable comes after padding, so only the area inside the 10dp padding responds with
        // onItemClick. The look-more row inside has its own onClick, which takes taps within that
        // row instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clickable { onItemClick() },
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Despite its name, voList holds one record, the first in the list, and it feeds all
            // three blocks below.
            val voList = wealthCodeBean.wealthCodeListWarehouseVoList.first()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                NetworkImage(
                    url = wealthCodeBean.picUrl,
                    modifier = Modifier
                        .size(84.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "货号：${voList.goodsNo}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 50.dp),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        color = CommonTheme.colorScheme.onPrimary,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                    // The info block sits beside the image, under the goods number, and takes the
                    // space left after the 84dp image and the 8dp gap.
                    WealthCodePlatStoreInfo(warehouse = voList)
                }
            }
            // The same record also feeds the price and profit row, which draws its own 1dp divider
            // at its top.
            WealthCodePlatformStoreItem(warehouse = voList)
            if (wealthCodeBean.wealthCodeListWarehouseVoList.size > 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFBFBFB), RoundedCornerShape(10.dp))
                        .onClick { onLookMoreClick() }
                        .padding(horizontal = 10.dp, vertical = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "查看同款全部推荐仓位&尺码",
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp
                    )
                    Icon(
                        painter = painterResource(id = R.mipmap.arrow_right),
                        contentDescription = null,
                        tint = CommonTheme.colorScheme.onPrimary
                    )
                }
            }
        }
        // Overlaid copy chip that copies the bean's goodsNo. Its modifier layering is the same as
        // the chip in WealthCodeGoodsItem.
        Text(
            text = "复制",
            fontSize = 12.sp,
            color = Color(0xFF3D3D3D),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .onClick {
                    ClipboardUtils.copyText(wealthCodeBean.goodsNo)
                }
                .padding(10.dp)
                .border(1.dp, Color(0xFFF0F0F0), RoundedCornerShape(100.dp))
                .padding(horizontal = 10.dp, vertical = 2.dp)
        )
    }
}

/**
 * Row for one record. It has a 1dp divider, two captions from mine_wealth_code_label5 and
 * mine_wealth_code_label6 placed 40dp apart, and each value below its caption: proxyPrice under
 * label5 and preProfit under label6, both formatted with mine_money_double2. A gradient pill with
 * mine_wealth_code_label7 sits at the end. The pill has no click handler of its own, so taps on it
 * reach whatever clickable the caller put in modifier, as the platform sheet does with
 * onItemClick.
 */
@Composable
fun WealthCodePlatformStoreItem(
    modifier: Modifier = Modifier,
    warehouse: WealthCodeListWarehouseVo
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (divider, proxyPrice, label5, preProfit, label6, label7) = createRefs()
        // The divider is pinned only to the top, with fillMaxWidth, so its width comes from the
        // modifier rather than from start and end links.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .constrainAs(divider) {
                    top.linkTo(parent.top)
                }
                .background(Color(0xFFFAFAFA))
        )
        Text(
            text = stringResource(id = R.string.mine_wealth_code_label5),
            color = Color(0xFF999999),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.constrainAs(label5) {
                top.linkTo(divider.bottom)
                start.linkTo(parent.start)
            },
        )
        Text(
            text = stringResource(id = R.string.mine_wealth_code_label6),
            color = Color(0xFF999999),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.constrainAs(label6) {
                top.linkTo(label5.top)
                // The 40dp margin counts from label5's end, so a longer label5 text moves label6
                // and preProfit further along.
                start.linkTo(label5.end, margin = 40.dp)
            },
        )
        Text(
            text = stringResource(id = R.string.mine_money_double2, warehouse.proxyPrice),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.constrainAs(proxyPrice) {
                top.linkTo(label5.bottom)
                start.linkTo(label5.start)
            }
        )
        Text(
            text = stringResource(id = R.string.mine_money_double2, warehouse.preProfit),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.constrainAs(preProfit) {
                top.linkTo(label6.bottom)
                start.linkTo(label6.start)
            }
        )
        // clip comes before background, so the gradient keeps the 18dp pill shape. padding comes
        // after constrainAs and sets the text inset inside the pill. The pill is pinned to the
        // divider's bottom and the parent's end, level with the captions.
        Text(
            text = stringResource(id = R.string.mine_wealth_code_label7),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFFF65730),
                            Color(0xCCF65730)
                        )
                    )
                )
                .constrainAs(label7) {
                    top.linkTo(divider.bottom)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = 16.dp, vertical = 7.dp)

        )
    }
}
