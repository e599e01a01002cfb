/*
 * Grid content builder that adds one lazy grid item per goods entry in the bean, capped at the
 * first four, so a null goodsNoList adds nothing. Each item renders through GoodsItemContent
 * wrapped by composableLambdaInstance.
 */
package com.quavovik.common.view

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.quavovik.common.bean.FitmentCellBean

class GoodsGridContent(private val bean: FitmentCellBean) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // 最多取前 4 个商品
        bean.goodsNoList?.take(4)?.forEach { goodsBean ->
            lazyVerticalGrid.item(
                content = composableLambdaInstance(
                    1404921341,
                    true,
                    GoodsItemContent(goodsBean)
                )
            )
        }
    }
}
