/*
 * Draws one wealth-code goods cell of a staggered grid from a paging list, followed by a thin
 * divider. The change flags and an index check decide between redrawing and skipping; when the
 * cell is drawn, the item at the index gets two click callbacks bound to the view model and that
 * item.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.theme.CommonTheme
import com.quavovik.home.bean.HomeWealthCodeBean
import com.quavovik.home.newindex.list.HomeWealthCodeGoodsItem

/**
 * 财富码推荐项内容渲染。
 */
internal class WealthCodeItemContent(
    private val wealthCodeList: LazyPagingItems<HomeWealthCodeBean>,
    private val viewModel: HomeRecommendViewModel,
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyStaggeredGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var `$dirty` = changed
        // If bits 112 of changed are clear, the index is compared through the composer: 32 is
        // added when it changed and 16 when it did not.
        if ((`$dirty` and 112) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(index)) 32 else 16
        }
        // Skips only when dirty and 721 equals 144 and the composer is skipping; for example,
        // changed 128 with the same index gives 144 and skips.
        if (
            ((`$dirty` and 721) xor 144) != 0 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) traceEventStart(
                1834146590,
                `$dirty`,
                -1,
                "com.quavovik.home.newindex.recommend.HomeRecommendView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRecommendView.kt:427)",
            )
            val item = wealthCodeList[index]
            // A null slot has no loaded data, so neither the cell nor its divider is drawn.
            if (item != null) {
                HomeWealthCodeGoodsItem(
                    item,
                    wealthCodeList.loadState.d(),
                    WealthCodeDetailClickAction(viewModel, item),
                    WealthCodeOtherClickAction(viewModel, item),
                    composer,
                    72,
                )
                // Padding comes before background, so on a 360 dp cell the coloured line is 340 dp
                // wide, inset 10 dp on each side, while the spacer itself keeps the full width.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(horizontal = 10.dp)
                        .background(
                            color = CommonTheme.getColorScheme().dividerColor,
                        ),
                    composer,
                    0,
                )
            }
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
