package com.quavovik.common.view

import androidx.compose.foundation.lazy.grid.b0_2
import androidx.compose.runtime.internal.c_2
import com.quavovik.common.bean.FitmentCellBean

class GoodsGridContent(private val bean: FitmentCellBean) : (b0_2) -> Unit {
    /**
     * A null goodsNoList adds no items. Every item reuses 1404921341, the same value
     * GoodsItemContent passes to n_2.T.
     */
    override fun invoke(lazyVerticalGrid: b0_2) {
        // 最多取前 4 个商品
        bean.goodsNoList?.take(4)?.forEach { goodsBean ->
            lazyVerticalGrid.h(
                content = c_2.c(
                    1404921341,
                    true,
                    GoodsItemContent(goodsBean)
                )
            )
        }
    }
}
