/*
 * Draws one recommendation cell of a staggered grid from a paging list, redrawing only when the
 * change flags or the index require it, and binding a click callback to the item shown.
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

/**
 * 推荐项内容渲染。
 */
internal class RecommendItemContent(
    private val recommendList: LazyPagingItems<RecommendBean>,
    private val viewModel: HomeRecommendViewModel,
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyStaggeredGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var `$dirty` = changed
        // If bits 112 of changed are clear, composer.changed(index) records the index, adding 32
        // when it differs from the last pass and 16 otherwise.
        if ((`$dirty` and 112) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(index)) 32 else 16
        }
        // Skips only when dirty and 721 equals 144 and the composer is skipping: changed 128 with
        // an unchanged index gives 144 and skips, while changed 0 gives 16 and redraws.
        if (
            ((`$dirty` and 721) xor 144) != 0 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) traceEventStart(
                -1154055897,
                `$dirty`,
                -1,
                "com.quavovik.home.newindex.recommend.HomeRecommendView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRecommendView.kt:392)",
            )
            val item = recommendList[index]
            // A null slot has no loaded data yet and draws nothing.
            if (item != null) {
                HomeRecommendItemView(
                    item,
                    recommendList.loadState.d(),
                    RecommendDetailClick(viewModel, item),
                    composer,
                    RecommendBean.`$stable` or 64,
                )
            }
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
