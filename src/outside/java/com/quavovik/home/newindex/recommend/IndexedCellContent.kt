/*
 * Builds grid item content that draws one cube cell as a single-row FitmentCubeTwoItemView. A
 * click dispatches CheckAdStatusAction with the cube's typeId and this cell.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeTwoItemView

/**
 * Only positions 2 and 3 get isLast true; any other index, such as 0, 1 or 4, gets false.
 * fitmentBean is cast only when clicked.
 */
internal fun IndexedCellContent(
    cellBean: FitmentCellBean,
    index: Int,
    viewModel: HomeRecommendViewModel,
    fitmentBean: FitmentBean
): @Composable LazyStaggeredGridItemScope.() -> Unit = {
    FitmentCubeTwoItemView(cellBean = cellBean, isTwoRows = false, isLast = when (index) { 2, 3 -> true
        else -> false }, onClick =  { viewModel.dispatch(HomeRecommendAction.CheckAdStatusAction(typeId = (fitmentBean as FitmentBean.FitmentCubeBean).typeId, dataAdBean = cellBean)) })
}
