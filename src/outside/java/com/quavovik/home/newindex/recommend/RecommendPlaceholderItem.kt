/*
 * Draws a recommendation cell from a freshly built default RecommendBean with a do-nothing click,
 * so it reflects the list's load state but no real item; the index is never read.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.quavovik.home.newindex.list.HomeRecommendItemView
import com.quavovik.recommend.bean.RecommendBean

internal class RecommendPlaceholderItem(
    private val recommendList: LazyPagingItems<RecommendBean>,
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyStaggeredGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var `$dirty` = changed
        // Unlike the item cell, the index is not checked: the cell skips only when changed and 641
        // equals 128 and the composer is skipping, so changed 128 skips while changed 0 redraws.
        if (
            ((`$dirty` and 641) xor 128) != 0 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) traceEventStart(
                -1173384852,
                `$dirty`,
                -1,
                "com.quavovik.home.newindex.recommend.HomeRecommendView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRecommendView.kt:385)",
            )
            // A new default bean is built on every pass that reaches here.
            HomeRecommendItemView(
                RecommendBean(),
                recommendList.loadState.d(),
                NoopRecommendClick,
                composer,
                RecommendBean.`$stable` or 448,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
