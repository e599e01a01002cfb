/*
 * Builds grid item content that draws one cube cell as a single-row FitmentCubeTwoItemView without
 * setting isLast. A click dispatches CheckAdStatusAction with the cube's typeId and the cell. The
 * cast to FitmentCubeBean happens only then, so another subtype throws on click, not when the cell
 * is shown.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeTwoItemView

internal fun RecommendCellItemContent(
    cellBean: FitmentCellBean,
    viewModel: HomeRecommendViewModel,
    fitmentBean: FitmentBean
): @Composable LazyStaggeredGridItemScope.() -> Unit = {
    FitmentCubeTwoItemView(cellBean = cellBean, isTwoRows = false, onClick = {
        viewModel.dispatch(
            HomeRecommendAction.CheckAdStatusAction(
                typeId = (fitmentBean as FitmentBean.FitmentCubeBean).typeId, dataAdBean = cellBean
            ))
    })
}
