/*
 * Provides three Compose building blocks for a list page: a two-button bar for an inline filter, a
 * row of sort tabs, and an empty-state view. The filter bar hands taps to the caller's reset and
 * confirm callbacks, throttled by a last-click timestamp that each button remembers. The sort row
 * keeps no state of its own. It reports a fixed index from 1 to 5 for the tapped tab and draws
 * highlight and arrow icons from the selectIndex and direction flags the caller passes back in.
 * The empty view only forwards its button tap to the supplied action.
 */
package com.quavovik.mine.wealthcode.page

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavovik.common.compose.common.ActivityLoading
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.mine.R

/*内嵌筛选*/
@Composable
fun FilterBottomButton(
    onReset: () -> Unit,
    onConfirm: () -> Unit
) {
    // Both buttons take weight(1f), so they split whatever width is left after the 8 dp gap
    // equally.
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // 重置
        Text(
            text = "重置",
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(17.dp))
                .background(Color(0xFFF6F5F5))
                .composed {
                    // Ignores clicks that come within 500 ms of the last handled one
                    var lastResetClickTime by remember { mutableLongStateOf(0L) }
                    // Because the timestamp is remembered inside composed, each modifier instance
                    // keeps its own value, so reset and confirm are throttled independently.
                    clickable(enabled = true, onClickLabel = null, role = null) {
                        val currentTime = System.currentTimeMillis()
                        // On the first tap the stored time is 0, so any real clock value passes.
                        // For example, a tap handled at 10000 stores 10000. A tap at 10300 is
                        // dropped because 9800 < 10000, and a tap at 10500 passes because 10000 >=
                        // 10000.
                        if (currentTime - 500 >= lastResetClickTime) {
                            onReset.invoke()
                            // The timestamp changes only after a handled tap, so ignored taps do
                            // not extend the window, and if onReset throws the stored time stays
                            // as it was.
                            lastResetClickTime = currentTime
                        }
                    }
                }
                .padding(vertical = 7.dp),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            color = CommonTheme.colorScheme.onSurface,
        )
        // 确定
        Text(
            text = "确定筛选",
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(17.dp))
                .background(CommonTheme.colorScheme.primary)
                .composed {
                    // Ignores clicks that come within 500 ms of the last handled one
                    var lastConfirmClickTime by remember { mutableLongStateOf(0L) }
                    // This separate timestamp means a confirm tap right after a reset tap is not
                    // blocked.
                    clickable(enabled = true, onClickLabel = null, role = null) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - 500 >= lastConfirmClickTime) {
                            onConfirm.invoke()
                            lastConfirmClickTime = currentTime
                        }
                    }
                }
                .padding(vertical = 7.dp),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            color = Color.White
        )
    }
}

/**
 * 自定义排序布局
 */
@Composable
fun WealthCodeCategoryTab(
    modifier: Modifier,
    selectIndex: Int,
    isPriceDown: Boolean,
    isProfitDown: Boolean,
    isSaledDown: Boolean,
    isRateDown: Boolean,
    clickItemCallback: (Int) -> Unit,
) = ConstraintLayout(
    modifier
        .fillMaxWidth()
        .height(36.dp)
        .background(CommonTheme.colorScheme.surface)
) {
    // Nine references form a left-to-right chain. The first label is pinned to the parent start,
    // and each later label starts after the previous tab's icon, so inserting a tab means
    // relinking the start of the tab that follows it.
    val (wealthCodeCategoryAll, wealthCodeCategoryProfit, wealthCodeCategoryProfitIcon,
        wealthCodeCategorySaled, wealthCodeCategorySaledIcon, wealthCodeCategoryPrice,
        wealthCodeCategoryPriceIcon, wealthCodeCategoryRate, wealthCodeCategoryRateIcon) = createRefs()
    // Index 1 has no sort icon. It is the anchor of the chain, 20 dp from the parent start.
    Text(
        text = stringResource(R.string.mine_wealth_code_label1),
        modifier = Modifier
            .constrainAs(wealthCodeCategoryAll) {
                start.linkTo(parent.start, 20.dp)
                centerVerticallyTo(parent)
            }
            .clickable {
                // The tab only reports its index. Colours and icons change once the caller passes
                // a new selectIndex, and tapping the selected tab again reports the same index
                // again.
                clickItemCallback(1)
            },
        color = if (selectIndex == 1) Color(0xFFF65730) else Color(0xFF7A7979),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )

    Text(
        text = stringResource(R.string.mine_wealth_code_label2),
        modifier = Modifier
            .constrainAs(wealthCodeCategoryProfit) {
                start.linkTo(wealthCodeCategoryAll.end, 30.dp)
                centerVerticallyTo(parent)
            }
            .clickable {
                clickItemCallback(2)
            },
        color = if (selectIndex == 2) Color(0xFFF65730) else Color(0xFF7A7979),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )

    // When the tab is not selected it shows sort_icons_3 at 5x10 dp in the grey tint. When
    // selected, isProfitDown picks sort_icons_2 and false picks sort_icons_6, at 5x4 dp in the
    // primary colour. For example, selectIndex=2 with isProfitDown=false gives sort_icons_6 at 5x4
    // dp.
    Icon(
        painter = painterResource(if (selectIndex == 2) if (isProfitDown) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_6 else R.mipmap.sort_icons_3),
        contentDescription = "",
        modifier = Modifier
            .size(5.dp, if (selectIndex == 2) 4.dp else 10.dp)
            .constrainAs(wealthCodeCategoryProfitIcon) {
                // The icon is centred on its own label, not on the parent, so it stays level with
                // that text.
                start.linkTo(wealthCodeCategoryProfit.end, 4.dp)
                centerVerticallyTo(wealthCodeCategoryProfit)
            },
        tint = if (selectIndex == 2) CommonTheme.colorScheme.primary else
            Color(0xFFAFAFAF)
    )

    // The Saled tab reports index 3, and its text comes from label13 rather than label3, which the
    // price tab uses.
    Text(
        text = stringResource(R.string.mine_wealth_code_label13),
        modifier = Modifier
            .constrainAs(wealthCodeCategorySaled) {
                // Every icon is 5 dp wide whether or not it is selected, so changing the selection
                // only alters icon height and never shifts the tabs that follow horizontally.
                start.linkTo(wealthCodeCategoryProfitIcon.end, 30.dp)
                centerVerticallyTo(parent)
            }
            .clickable {
                clickItemCallback(3)
            },
        color = if (selectIndex == 3) Color(0xFFF65730) else Color(0xFF7A7979),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )

    // Uses the same icon rule as the profit tab, keyed on index 3 and isSaledDown.
    Icon(
        painter = painterResource(if (selectIndex == 3) if (isSaledDown) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_6 else R.mipmap.sort_icons_3),
        contentDescription = "",
        modifier = Modifier
            .size(5.dp, if (selectIndex == 3) 4.dp else 10.dp)
            .constrainAs(wealthCodeCategorySaledIcon) {
                start.linkTo(wealthCodeCategorySaled.end, 4.dp)
                centerVerticallyTo(wealthCodeCategorySaled)
            },
        tint = if (selectIndex == 3) CommonTheme.colorScheme.primary else
            Color(0xFFAFAFAF)
    )

    Text(
        text = stringResource(R.string.mine_wealth_code_label3),
        modifier = Modifier
            .constrainAs(wealthCodeCategoryPrice) {
                start.linkTo(wealthCodeCategorySaledIcon.end, 30.dp)
                centerVerticallyTo(parent)
            }
            .clickable {
                // Callback indices follow the on-screen order, not the parameter order: price
                // reports 4 although isPriceDown is the first flag.
                clickItemCallback(4)
            },
        color = if (selectIndex == 4) Color(0xFFF65730) else Color(0xFF7A7979),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )

    // Uses the same icon rule, keyed on index 4 and isPriceDown.
    Icon(
        painter = painterResource(if (selectIndex == 4) if (isPriceDown) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_6 else R.mipmap.sort_icons_3),
        contentDescription = "",
        modifier = Modifier
            .size(5.dp, if (selectIndex == 4) 4.dp else 10.dp)
            .constrainAs(wealthCodeCategoryPriceIcon) {
                start.linkTo(wealthCodeCategoryPrice.end, 4.dp)
                centerVerticallyTo(wealthCodeCategoryPrice)
            },
        tint = if (selectIndex == 4) CommonTheme.colorScheme.primary else
            Color(0xFFAFAFAF)
    )

    Text(
        text = stringResource(R.string.mine_wealth_code_label4),
        modifier = Modifier
            .constrainAs(wealthCodeCategoryRate) {
                start.linkTo(wealthCodeCategoryPriceIcon.end, 30.dp)
                centerVerticallyTo(parent)
            }
            .clickable {
                // Rate is the last link in the chain and reports index 5; no constraint ties its
                // end to the parent.
                clickItemCallback(5)
            },
        color = if (selectIndex == 5) Color(0xFFF65730) else Color(0xFF7A7979),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )

    // Uses the same icon rule, keyed on index 5 and isRateDown.
    Icon(
        painter = painterResource(if (selectIndex == 5) if (isRateDown) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_6 else R.mipmap.sort_icons_3),
        contentDescription = "",
        modifier = Modifier
            .size(5.dp, if (selectIndex == 5) 4.dp else 10.dp)
            .constrainAs(wealthCodeCategoryRateIcon) {
                start.linkTo(wealthCodeCategoryRate.end, 4.dp)
                centerVerticallyTo(wealthCodeCategoryRate)
            },
        tint = if (selectIndex == 5) CommonTheme.colorScheme.primary else
            Color(0xFFAFAFAF)
    )
}


/**
 * Stacks an icon, a message and a button, spaced 13 dp apart. Unlike the filter buttons, the
 * button calls action directly with no throttling.
 */
@Composable
fun EmptyView(action: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 69.dp),
        verticalArrangement = Arrangement.spacedBy(13.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified draws the mipmap in its own colours instead of the default content
        // tint.
        Icon(painterResource(R.mipmap.absent_2), null, tint = Color.Unspecified); Text("暂无相关内容", color = Color(0xFFAFAFAF), fontSize = 13.sp)
        // The border takes the theme outline colour, so it follows the active colour scheme while
        // the label colour stays fixed.
        OutlinedButton(
            onClick = action,
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, CommonTheme.colorScheme.outline),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),

            ) {
            // The label is always black, whatever the theme.
            Text("去首页看看", color = Color.Black, fontSize = 16.sp)
        }
    }
}
