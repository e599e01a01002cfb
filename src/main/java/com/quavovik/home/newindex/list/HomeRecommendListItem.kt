/*
 * Draws the rows of a home product feed in Jetpack Compose: two centered section headers, two
 * near-identical cards for a RecommendBean, and cards for a HomeWealthCodeBean. Every card takes a
 * paging LoadState, runs the shimmer modifier while that state is Loading, and passes taps to an
 * onItemClick callback from the caller. The wealth-code cards fire an exposure callback once per
 * bean by setting isAlreadyExposure on the bean itself, so the bean object keeps that state
 * between recompositions. HomeWealthCodeGoodsItem shows the first warehouse entry through
 * WealthCodeWarehouseItem. When there are more entries, it opens HomeWealthCodeGoodsSheet in a
 * bottom WindowDialog that lists all of them. formatOrderCount turns a monthly sales count into
 * the rounded label shown on the RecommendBean cards.
 */
package com.quavovik.home.newindex.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import com.quavovik.common.compose.common.CommonFooter
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.home.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.LoadState
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.common.DialogAlignment
import com.quavovik.common.compose.common.WindowDialog
import com.quavovik.common.compose.common.WindowDialogConfig
import com.quavovik.common.compose.ext.onClick
import com.quavovik.common.compose.shimmer.ShimmerConfig
import com.quavovik.common.compose.shimmer.shimmer
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.home.bean.HomeWealthCodeBean
import com.quavovik.home.bean.HomeWealthCodeListWarehouseVo
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.ext.GoodsRankLabel
import com.quavovik.recommend.ext.navigateToRankDetail
import com.blankj.utilcode.util.ClipboardUtils

/**
 * Holds two composable lambdas as single object-level values, so each is built once and the same
 * instance can be handed to Compose calls instead of a new lambda on each recomposition.
 */
object ComposableSingletonsHomeRecommendListItemKt {

    // The close icon, drawn from the black close mipmap with no tint or size given.
    val lambda_1: @Composable () -> Unit = {
        Icon(painterResource(R.mipmap.black_close), null)
    }

    /**
     * A footer for a lazy list: the LazyItemScope receiver lets it serve as an item's content, and
     * it always renders CommonFooter in the NO_MORE_DATA state with the second argument false.
     */
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        CommonFooter(LoadState2.NO_MORE_DATA, false)
    }
}

/**
 * 为您推荐
 */
@Composable
fun HomeRecommendListHeader() {
    // Centers the two images and the label as one group across the full width. The 11 dp
    // horizontal padding on the text is the only gap between them, and the 15 dp vertical padding
    // sets the header's height around the content.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(vertical = 15.dp)
            .fillMaxWidth()
    ) {
        // The same star image is drawn on both sides, so the label sits between two identical
        // icons.
        Image(
            painter = painterResource(id = R.mipmap.live_star),
            contentDescription = null
        )
        Text(
            text = "为您推荐其他商品",
            color = Color(0xFF8A8888),
            fontSize = 14.sp,
            modifier = Modifier.padding(horizontal = 11.dp)
        )
        Image(
            painter = painterResource(id = R.mipmap.live_star),
            contentDescription = null
        )

    }
}

/**
 * Renders one RecommendBean as a white rounded card: image, title, optional rank label, optional
 * new-user reduction, price with discount, then an optional high-profit tag and monthly sales. A
 * tap anywhere on the card calls onItemClick, and the rank label has its own separate click.
 * HomeRecommendItemView is the same card with an added 10 dp top padding.
 */
@Composable
fun HomeRecommendListItem(
    recommendBean: RecommendBean,
    loadState: LoadState,
    onItemClick: () -> Unit
) {
    // Modifier order matters here. clip comes before background, so the white fill takes the 10 dp
    // rounded corners, and onClick follows both, so the whole rounded card is the tap area.
    // shimmer is enabled exactly while loadState is LoadState.Loading.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(10.dp))
        .background(Color.White)
        .onClick { onItemClick.invoke() }
        .shimmer(
            loadState is LoadState.Loading,
            ShimmerConfig(
                contentColor = Color(0xFFF6F6F6),
                highLightColor = Color.White,
                intensity = 0.1f
            )
        )
    ) {
        //图片
        NetworkImage(
            url = recommendBean.picPath,
            contentScale = ContentScale.FillBounds,
            placeholder = R.mipmap.image_null_list_icon,
            modifier = Modifier
                .fillMaxWidth()
                .height(174.dp)
        )
        //标题
        Text(
            text = recommendBean.title.let { title ->
                when {
                    // An empty title falls back to the default goods-name string, so the card
                    // never shows a blank title. Any non-empty title, even whitespace, is shown as
                    // is and cut at two lines with an ellipsis.
                    title.isEmpty() -> {
                        stringResource(id = R.string.common_default_goods_name)
                    }
                    else -> title
                }
            },
            color = colorResource(id = R.color.resource_black),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.padding(start = 9.dp, end = 9.dp, top = 7.dp)
        )
        //商品打标
        recommendBean.goodsRankTag?.let {
            // Shown only when goodsRankTag is non-null. Tapping the label calls
            // navigateToRankDetail with a RankTag built from the same tag, a fixed page-name text
            // and the item's goodsNo. This click is separate from the card's onItemClick.
            GoodsRankLabel(
                it,
                itemClick = {
                    //商品打标埋点
                    navigateToRankDetail(
                        0,
                        RankTag(
                            recommendBean.goodsRankTag,
                            "商品列表页",
                            recommendBean.goodsNo,
                            0
                        )
                    )
                })
        }
        //立减
        recommendBean.reduceMoney?.let {
            // A null or an empty reduceMoney skips the whole badge, so no empty reduction row
            // appears. Any other value is inserted between the fixed prefix and the yuan suffix of
            // the text below.
            if (it.isNotEmpty()) {
                // The first padding is the badge's outer margin. wrapContentWidth then keeps the
                // tinted rounded background only as wide as the icon plus text, and the last
                // padding is the inner spacing inside that background.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 9.dp, top = 6.dp, end = 9.dp)
                        .wrapContentWidth()
                        .background(Color(0x1AF2552D), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.down_price_icon),
                        contentDescription = null
                    )
                    // With softWrap false, the reduction text stays on one line and is ellipsized
                    // instead of wrapping when the badge runs out of width.
                    Text(
                        text = "新人立减${recommendBean.reduceMoney}元",
                        color = Color(0xFFF10B45),
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                }
            }
        }
        //代理价格和折扣
        Row(
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .padding(start = 9.dp, top = 8.dp, end = 4.dp)
                .fillMaxWidth()
        ) {
            // The row aligns its children at the bottom, so this 14 sp currency sign, the 17 sp
            // price and the 13 sp discount pill line up along their bottom edges despite their
            // different sizes.
            Text(
                text = "¥",
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 14.sp
            )
            // proxyPrice is the single format argument of home_money_double2, and the string
            // resource's format controls how it is printed.
            Text(
                text = stringResource(
                    id = R.string.home_money_double2,
                    formatArgs = arrayOf(recommendBean.proxyPrice)
                ),
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 17.sp
            )
            // The pill draws its border and then a white background with the same 10 dp shape, and
            // only then adds the inner padding, so the border hugs the padded text.
            Text(
                text = stringResource(
                    id = R.string.search_list_goods_discount,
                    formatArgs = arrayOf(recommendBean.discount)
                ),
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 13.sp,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.colorPrimary),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 1.dp)
            )
        }
        //高利润标签和月销量
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp)
        ) {
            // Only the exact value 1 shows the tag. For any other value, the sales text becomes
            // the row's first child and starts at the row's left padding.
            if (recommendBean.wealthCodeRecommendFlag == 1) {
                //商品是财富密码 添加高利润标签
                Text(
                    text = "高利润",
                    color = Color(0xFFF10B45),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = Color(0xFFF10B45),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
            }
            //销量
            Text(
                text = stringResource(
                    id = R.string.search_list_goods_storage_tv,
                    formatArgs = arrayOf(recommendBean.monthOrderNum.formatOrderCount())
                ),
                color = Color(0xFFA4A4A4),
                fontSize = 11.sp
            )
        }
    }
}

/**
 * 为您推荐的商品
 */
@Composable
fun HomeRecommendItemView(
    recommendBean: RecommendBean,
    loadState: LoadState,
    onItemClick: () -> Unit
) {
    // This is the same card as HomeRecommendListItem, but the 10 dp top padding comes before clip
    // and background. It therefore becomes a transparent gap above the white card rather than
    // white space inside it.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .onClick { onItemClick.invoke() }
            .shimmer(
                loadState is LoadState.Loading,
                ShimmerConfig(
                    contentColor = Color(0xFFF6F6F6),
                    highLightColor = Color.White,
                    intensity = 0.1f
                )
            )
    ) {
        //图片
        NetworkImage(
            url = recommendBean.picPath,
            contentScale = ContentScale.FillBounds,
            placeholder = R.mipmap.image_null_list_icon,
            modifier = Modifier
                .fillMaxWidth()
                .height(174.dp)
        )
        //标题
        Text(
            text = recommendBean.title.let {
                when {
                    // Same fallback as the other card: only an empty title is replaced by the
                    // default goods-name string.
                    it.isEmpty() -> {
                        stringResource(id = R.string.common_default_goods_name)
                    }
                    else -> it
                }
            },
            color = colorResource(id = R.color.resource_black),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.padding(start = 9.dp, end = 9.dp, top = 7.dp),
        )
        //商品打标
        recommendBean.goodsRankTag?.let {
            // As in HomeRecommendListItem, the label's own click navigates to the rank detail
            // independently of the card's onItemClick.
            GoodsRankLabel(
                it,
                itemClick = {
                    //商品打标埋点
                    navigateToRankDetail(
                        0,
                        RankTag(
                            recommendBean.goodsRankTag,
                            "商品列表页",
                            recommendBean.goodsNo,
                            0
                        )
                    )
                })
        }
        //立减
        recommendBean.reduceMoney?.let {
            // Null or empty reduceMoney hides the badge, the same rule as in the other card.
            if (it.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 9.dp, top = 6.dp, end = 9.dp)
                        .wrapContentWidth()
                        .background(Color(0x1AF2552D), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.down_price_icon),
                        contentDescription = null
                    )
                    Text(
                        text = "新人立减${recommendBean.reduceMoney}元",
                        color = Color(0xFFF10B45),
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                    )
                }
            }
        }
        //代理价格和折扣
        Row(
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .padding(
                    start = 9.dp,
                    top = 8.dp,
                    end = 4.dp,
                )
                .fillMaxWidth()
        ) {
            Text(
                text = "¥",
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 14.sp,
            )
            Text(
                text = stringResource(
                    id = R.string.home_money_double2,
                    formatArgs = arrayOf(recommendBean.proxyPrice)
                ),
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 17.sp,
            )
            Text(
                text = stringResource(
                    id = R.string.search_list_goods_discount,
                    formatArgs = arrayOf(recommendBean.discount)
                ),
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 13.sp,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.colorPrimary),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 1.dp),
            )
        }
        //高利润标签和月销量
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp)
        ) {
            // Only a flag of exactly 1 adds the tag before the sales text.
            if (recommendBean.wealthCodeRecommendFlag == 1) {
                //商品是财富密码 添加高利润标签
                Text(
                    text = "高利润",
                    color = Color(0xFFF10B45),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = Color(0xFFF10B45),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
            }
            //销量
            Text(
                text = stringResource(
                    id = R.string.search_list_goods_storage_tv,
                    formatArgs = arrayOf(recommendBean.monthOrderNum.formatOrderCount())
                ),
                color = Color(0xFFA4A4A4),
                fontSize = 11.sp
            )
        }
    }
}

/**
 * 为您推荐的 财富密码
 */
@Composable
fun HomePhysicalItem(
    wealthCodeBean: HomeWealthCodeBean,
    loadState: LoadState,
    onItemClick: () -> Unit,
    onZxExposurePoint: () -> Unit
) {
    // The exposure flag lives on the bean, not in Compose state. onZxExposurePoint therefore fires
    // on the first composition of this bean object and not again when the same object is composed
    // later. The flag is set before the callback runs.
    if (!wealthCodeBean.isAlreadyExposure) {
        wealthCodeBean.isAlreadyExposure = true
        onZxExposurePoint.invoke()
    }
    // The outer row adds no padding of its own. The image and the text column each add their 10 dp
    // insets, and spacedBy(10.dp) sets the gap between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                when (wealthCodeBean.itemType) {
                    // itemType picks the corner shape, so rows placed together can read as one
                    // card. A value of 1 rounds only the top corners, 2 only the bottom, and 3 all
                    // four with 10 dp; any other value leaves the row square.
                    1 -> RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                    2 -> RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp
                    )
                    3 -> RoundedCornerShape(10.dp)
                    else -> RoundedCornerShape(0.dp)
                }
            )
            .background(Color.White)
            .onClick { onItemClick.invoke() }
            .shimmer(
                loadState is LoadState.Loading,
                ShimmerConfig(
                    contentColor = Color(0xFFF8F8F8),
                    highLightColor = Color(0x80999999),
                    intensity = 0.1f
                )
            )
    ) {
        // Padding comes before size and clip, so the 84 dp image is clipped to 4 dp corners inside
        // its top, start and bottom margin.
        NetworkImage(
            url = wealthCodeBean.picUrl,
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                .size(84.dp)
                .clip(shape = RoundedCornerShape(4.dp))
        )
        // weight(1f) gives the text column all the width left after the image and spacing, so text
        // that is too long is bounded and can ellipsize.
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            modifier = Modifier
                .padding(top = 10.dp, end = 10.dp, bottom = 10.dp)
                .weight(1f)
        ) {

            Text(
                text = wealthCodeBean.title,
                color = CommonTheme.colors.test,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
            // Shows the bean's own goodsNo after a fixed label, in the theme's left_text color.
            Text(
                text = "货号：${wealthCodeBean.goodsNo}",
                color = CommonTheme.colors.left_text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 10.dp, bottom = 12.dp)
            ) {
                Text(
                    text = stringResource(
                        id = R.string.home_money_double,
                        formatArgs = arrayOf(wealthCodeBean.proxyPrice)
                    ),
                    color = colorResource(id = R.color.colorPrimary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                // The discount character is appended outside the resource, so the resource formats
                // only the number itself.
                Text(
                    text = stringResource(
                        id = R.string.home_money_double2,
                        formatArgs = arrayOf(wealthCodeBean.vipDiscount)
                    ) + "折",
                    color = colorResource(id = R.color.colorPrimary),
                    fontSize = 11.sp,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.colorPrimary),
                            shape = RoundedCornerShape(100.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                )
            }
        }
    }

}

/***
 * 财富密码的 商品item 支持多货号展示
 */
@Composable
fun HomeWealthCodeGoodsItem(
    wealthCodeBean: HomeWealthCodeBean,
    loadState: LoadState,
    onItemClick: () -> Unit,
    onZxExposurePoint: () -> Unit,
) {
    // Created before the empty-list return, so the same remembered state exists on every
    // composition. It controls whether the bottom-sheet dialog is shown.
    val isShowBottomSheet = remember { mutableStateOf(false) }
    // Returning here also skips the exposure callback, so a bean with an empty warehouse list is
    // never reported as exposed.
    if (wealthCodeBean.wealthCodeListWarehouseVoList.isEmpty()) {
        //没有货号数据不展示
        return
    }
    // Same once-per-bean exposure rule as HomePhysicalItem, checked only after the list is known
    // to be non-empty.
    if (!wealthCodeBean.isAlreadyExposure) {
        wealthCodeBean.isAlreadyExposure = true
        onZxExposurePoint.invoke()
    }
    // A Box lets the copy button at the end of this block float over the top-right corner of the
    // column content. The clip follows the same itemType mapping as HomePhysicalItem.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                when (wealthCodeBean.itemType) {
                    1 -> RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                    2 -> RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp
                    )
                    3 -> RoundedCornerShape(10.dp)
                    else -> RoundedCornerShape(0.dp)
                }
            )
            .background(Color.White)
            .onClick { onItemClick.invoke() }
            .shimmer(
                loadState is LoadState.Loading,
                ShimmerConfig(
                    contentColor = Color(0xFFF8F8F8),
                    highLightColor = Color(0x80999999),
                    intensity = 0.1f
                )
            )
    ) {
        // The 10 dp padding sits inside the clipped, clickable box, so taps in that padding still
        // reach onItemClick.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                NetworkImage(
                    url = wealthCodeBean.picUrl,
                    modifier = Modifier
                        .size(84.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    // first() cannot throw here because the empty case returned earlier, and only
                    // this first warehouse entry is shown on the card.
                    val warehouse = wealthCodeBean.wealthCodeListWarehouseVoList.first()
                    // The 50 dp end padding keeps this single-line goods number clear of the copy
                    // button aligned to the box's top end. Longer values are cut with an ellipsis.
                    // The number shown is the warehouse's goodsNo, not the bean's.
                    Text(
                        text = "货号：${warehouse.goodsNo}",
                        color = CommonTheme.colors.test,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 50.dp)
                    )
                    // Only a width modifier is passed, so the warehouse details have no click of
                    // their own inside the card.
                    WealthCodeWarehouseItem(
                        modifier = Modifier.fillMaxWidth(),
                        warehouse = warehouse
                    )
                }
            }
            // The expand row appears only when there are at least two warehouse entries; with one
            // entry, the card already shows everything.
            if (wealthCodeBean.wealthCodeListWarehouseVoList.size > 1) {
                // Its onClick flips isShowBottomSheet, and the dialog block at the end of this
                // function reads that value to decide whether the sheet is composed.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color(0xFFFBFBFB),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .onClick { isShowBottomSheet.value = !isShowBottomSheet.value }
                        .padding(horizontal = 10.dp, vertical = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "查看同款全部推荐仓位&尺码",
                        fontSize = 14.sp,
                        modifier = Modifier.weight(1f)
                    )
                    Icon(
                        painterResource(id = R.mipmap.arrow_right),
                        contentDescription = null,
                        tint = CommonTheme.colors.test
                    )
                }
            }
        }
        // onClick sits before the padding and border, so the touch area includes the 10 dp outer
        // padding around the drawn pill. It copies sourceStr to the clipboard, not the goods
        // number shown on the card.
        Text(
            text = "复制",
            color = Color(0xFF3D3D3D),
            fontSize = 12.sp,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .onClick {
                    ClipboardUtils.copyText(wealthCodeBean.sourceStr)
                }
                .padding(10.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFFF0F0F0),
                    shape = RoundedCornerShape(100.dp)
                )
                .padding(horizontal = 10.dp, vertical = 2.dp),
        )
    }
    // The dialog is composed only while the flag is true. Dismissing the dialog and the sheet's
    // close action both reset the flag to false. A tap on a warehouse row calls onItemClick and
    // leaves the flag unchanged.
    if (isShowBottomSheet.value) {
        WindowDialog(
            config = WindowDialogConfig(alignment = DialogAlignment.BOTTOM),
            onDismiss = { isShowBottomSheet.value = false },
        ) {
            HomeWealthCodeGoodsSheet(
                wealthCodeBean,
                onItemClick = {
                    onItemClick.invoke()
                }
            ) {
                // This trailing lambda is onClose, which the sheet calls from both its close icon
                // and its transparent top strip.
                isShowBottomSheet.value = false
            }
        }
    }


}

/**
 * Bottom-sheet content that lists every warehouse entry of a wealth-code bean. It is a fixed 568
 * dp tall box built in three layers: a transparent 40 dp strip that closes the sheet, a white
 * panel below it laid out with ConstraintLayout, and the product image, drawn last so it sits on
 * top. Every warehouse row calls the same argument-less onItemClick, so this callback does not
 * tell the caller which row was tapped.
 */
@Composable
fun HomeWealthCodeGoodsSheet(
    wealthCodeBean: HomeWealthCodeBean,
    onItemClick: () -> Unit,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(568.dp)
    ) {
        // The strip starts 100 dp from the left. The 80 dp image placed 20 dp from the left ends
        // exactly at 100 dp, so taps in the top 40 dp beside the image close the sheet. indication
        // = null means the tap shows no ripple.
        Box(
            modifier = Modifier
                .padding(start = 100.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        onClose.invoke()
                    }
                )
        )
        // The 40 dp top padding pushes the panel below the strip. The visible rounded top comes
        // from the background shape, which is drawn inside that padding, so the white area starts
        // at 40 dp with 20 dp corners.
        ConstraintLayout(
            modifier = Modifier
                .clip(
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .padding(top = 40.dp)
                .fillMaxHeight()
                .background(
                    Color.White,
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
        ) {
            // References for the goods-number title, its copy button, the close icon and the
            // warehouse list, in that order.
            val (topRef, copyRef, closeRef, listRef) = createRefs()

            // A zero-width space is placed between every pair of characters, so the text can break
            // at any point. For example, AB12 becomes A, B, 1 and 2 with an invisible break chance
            // between each. A long value without spaces can then wrap onto the second line within
            // the 165 dp width instead of being cut after the first line.
            Text(
                text = "货号：${wealthCodeBean.goodsNo.toCharArray().joinToString("\u200B")}",
                color = Color(0xFF111111),
                fontSize = 15.sp,
                modifier = Modifier
                    .constrainAs(topRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .widthIn(0.dp, 165.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // Anchored under the title at its start. As on the card, the click area covers the
            // outer 10 dp padding, and a tap copies sourceStr.
            Text(
                text = "复制",
                color = Color(0xFF3D3D3D),
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(
                        top = 2.dp
                    )
                    .constrainAs(copyRef) {
                        top.linkTo(topRef.bottom)
                        start.linkTo(topRef.start)
                    }
                    .onClick {
                        ClipboardUtils.copyText(wealthCodeBean.sourceStr)
                    }
                    .padding(10.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFF0F0F0),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp),
            )
            // onClose is passed directly, so the icon button and the top strip share one close
            // action.
            IconButton(
                onClick = onClose,
                modifier = Modifier.constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = Color(0xFFC8C5D7)
                )
            }

            // The top is linked to the title's bottom and the bottom to the parent, and
            // fillToConstraints makes the list exactly that tall. The list therefore scrolls
            // inside the panel instead of growing past the 568 dp box.
            LazyColumn(
                modifier = Modifier
                    .constrainAs(listRef) {
                        top.linkTo(topRef.bottom)
                        height = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                    },
                content = {
                    items(wealthCodeBean.wealthCodeListWarehouseVoList) { warehouse ->
                        WealthCodeWarehouseItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onClick { onItemClick.invoke() },
                            warehouse = warehouse
                        )
                    }

                }
            )
        }
        // Drawn after the panel, so it overlaps it. With no top offset it starts at the top of the
        // box, so its upper 40 dp lies over the transparent strip and the rest over the white
        // panel.
        NetworkImage(
            url = wealthCodeBean.picUrl,
            modifier = Modifier
                .padding(start = 20.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .size(80.dp)
        )
    }
}

@Composable
fun WealthCodeHeader() {
    // Same layout as HomeRecommendListHeader, but the left and right images are two different
    // resources instead of one image used twice.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(vertical = 15.dp)
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.mipmap.recommend_cart_left),
            contentDescription = null
        )
        Text(
            text = "财富密码",
            color = Color(0xFF8A8888),
            fontSize = 14.sp,
            modifier = Modifier.padding(horizontal = 11.dp)
        )
        Image(
            painter = painterResource(id = R.mipmap.recommend_cart_right),
            contentDescription = null
        )

    }

}

/**
 * Shows one warehouse entry: name, recommended sizes, price and a discount pill. The caller's
 * modifier is applied to the outer column; the sheet uses it to make each row clickable, while the
 * card passes only a width modifier.
 */
@Composable
fun WealthCodeWarehouseItem(
    modifier: Modifier,
    warehouse: HomeWealthCodeListWarehouseVo
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = "仓位：${warehouse.warehouseName}",
            fontSize = 15.sp,
            color = Color(0xFF333333),
        )
        Text(
            text = "推荐尺码：${warehouse.sizeStr}",
            fontSize = 13.sp,
            color = Color(0xFFA4A4A4),
            modifier = Modifier.padding(top = 6.dp)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 10.dp, bottom = 12.dp)
        ) {
            // Price and discount use the same resources and styling as HomePhysicalItem, but read
            // from the warehouse entry instead of the bean.
            Text(
                text = stringResource(
                    id = R.string.home_money_double,
                    formatArgs = arrayOf(warehouse.proxyPrice)
                ),
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            // The resource formats vipDiscount, and the discount character is appended afterwards.
            Text(
                text = stringResource(
                    id = R.string.home_money_double2,
                    formatArgs = arrayOf(warehouse.vipDiscount)
                ) + "折",
                color = colorResource(id = R.color.colorPrimary),
                fontSize = 11.sp,
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.colorPrimary),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 1.dp)

            )
        }

    }

}

/**
 * Rounds a count down to a coarse label. Values from 100 to 999 keep the hundreds digit, so 250
 * becomes "200+". Values from 1000 to 9999 keep the thousands digit, so 4321 becomes "4000+".
 * Values from 10000 to 99999999 are shown in units of ten thousand with the 万 suffix, so 123456
 * becomes "12万+". Anything else is printed as the plain number, so 99 stays "99". That includes 0
 * to 99, negatives and 100000000 or more.
 */
fun Long.formatOrderCount(): String {
    return when {
        this in 100..999 -> "${this / 100}00+"
        this in 1000..9999 -> "${this / 1000}000+"
        // Integer division truncates, so 19999 gives 1 and shows as "1万+", not 2, and 99999999
        // shows as "9999万+".
        this in 10000..99999999 -> "${this / 10000}万+"
        else -> "$this"
    }
}
