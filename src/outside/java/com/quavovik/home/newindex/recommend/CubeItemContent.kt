/*
 * Renders one cell of a cube (box) section. Tapping the cell dispatches an ad-status check that
 * carries the cube bean's typeId and this cell.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentUIView

/**
 * 盒子
 */
class CubeItemContent(
    private val cellBean:FitmentCellBean,
    private val index:Int,
    private val viewModel: HomeRecommendViewModel,
    private val bean:FitmentBean
) {

    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        // The position flags come from index: 0 marks the first view, and 1 or 2 marks a last
        // item. Index 3 or higher sets neither flag.
        FitmentUIView.FitmentCubeTwoItemView(
            cubeBean = cellBean,
            isFirstView = index == 0,
            isLastItem = index == 1 || index == 2,
            itemClick = {
                viewModel.dispatch(
                    HomeRecommendAction.CheckAdStatusAction(
                        (bean as FitmentBean.FitmentCubeBean).typeId,
                        cellBean
                    )
                )
            }
        )
    }
}
