/*
 * Draws the empty-state cell of the wealth-code grid: a physical-item view fed a bean that wraps a
 * single default warehouse entry, with a no-op click and long-click, followed by a 6 dp divider
 * band. Only the list's load state comes from the paging data, and the index is not used.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.quavovik.home.bean.HomeWealthCodeListWarehouseVo
import com.quavovik.home.newindex.list.HomePhysicalItem

/**
 * 财富码空项内容渲染。
 */
internal class WealthCodeEmptyItemContent(
    private val wealthCodeList: LazyPagingItems<HomeWealthCodeBean>,
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyStaggeredGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var `$dirty` = changed
        // Same skip rule as the placeholder cell: skipped only when changed and 641 equals 128 and
        // the composer is skipping; otherwise the cell is redrawn.
        if (
            ((`$dirty` and 641) xor 128) != 0 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) traceEventStart(
                438890019,
                `$dirty`,
                -1,
                "com.quavovik.home.newindex.recommend.HomeRecommendView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRecommendView.kt:414)",
            )
            // The bean wraps a list holding exactly one default warehouse entry, built anew on
            // each drawing pass.
            HomePhysicalItem(
                HomeWealthCodeBean(
                    arrayListOf(
                        HomeWealthCodeListWarehouseVo(),
                    ),
                ),
                wealthCodeList.loadState.d(),
                WealthCodeEmptyClick,
                WealthCodeEmptyLongClick,
                composer,
                3528,
            )
            // Full-width, 6 dp tall spacer drawn below the item in the theme's dividerColor.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .background(
                        color = CommonTheme.getColorScheme()
                            .dividerColor,
                    ),
                composer,
                0,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
