package com.quavovik.common.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.common.bean.FitmentGoodsBean

class GoodsItemContent(private val goodsBean: FitmentGoodsBean) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyGridItemScope, composer: Composer, i: Int) {
        // The content runs unless the bits of i under 0x51 equal 16 and composer.skipping is true; e.g.
        // i = 0x12 masks to 16.
        if ((i and 0x51) != 16 || !composer.skipping) { // 不是 skip 分支
            // T and S share the n_2.I() guard so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(1404921341, i, -1, "com.quavovik.common.view.FitmentCubeLeftItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FitmentUIView.kt:755)")
            }
            FitmentCubeLeftGoodsView(goodsBean, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else { // skip 分支
            composer.skipToGroupEnd()
        }
    }
}
