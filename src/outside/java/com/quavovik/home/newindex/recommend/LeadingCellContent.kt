/*
 * Builds grid item content for one cube cell, chosen by its position: index 0 becomes the large
 * left item, and every other index becomes a single-row FitmentCubeTwoItemView. In both branches a
 * click dispatches CheckAdStatusAction with the cube's typeId and this cell. fitmentBean is cast
 * to FitmentCubeBean only at click time.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeLeftItem
import com.quavovik.common.view.FitmentCubeTwoItemView

internal fun LeadingCellContent(
    index: Int,
    cellBean: FitmentCellBean,
    viewModel: HomeRecommendViewModel,
    fitmentBean: FitmentBean
): @Composable LazyStaggeredGridItemScope.() -> Unit = {
    when (index) {
        0 -> {
            FitmentCubeLeftItem(cellBean = cellBean, onClick =  { viewModel.dispatch(HomeRecommendAction.CheckAdStatusAction(typeId = (fitmentBean as FitmentBean.FitmentCubeBean).typeId, dataAdBean = cellBean)) })
        }
        else -> {
            // Only index 2 is marked last; index 1, 3 or higher gets isLast false.
            FitmentCubeTwoItemView(cellBean = cellBean, isTwoRows = false, isLast = index == 2, onClick =  { viewModel.dispatch(HomeRecommendAction.CheckAdStatusAction(typeId = (fitmentBean as FitmentBean.FitmentCubeBean).typeId, dataAdBean = cellBean)) })
        }
    }
}
