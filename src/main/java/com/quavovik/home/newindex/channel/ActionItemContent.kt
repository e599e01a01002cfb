/*
 * Adds one grid cell for a cube bean. Clicking the cell sends an ad status check to the view model
 * with the cube's typeId and this cell.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeTwoItemView

/**
 * 自定义两个模块
 */
fun LazyStaggeredGridScope.CellItemContent(
    index: Int,
    cellBean: FitmentCellBean,
    viewModel: ChildChannelViewModel,
    bean: FitmentBean
) {
    item {
        // Index 0 marks the upper cell, and indexes 1 and 2 get a top margin. The cast in onClick
        // runs only on click, so a bean that is not a FitmentCubeBean fails then with
        // ClassCastException.
        FitmentCubeTwoItemView(
            bean = cellBean,
            isUp = index == 0,
            isTopMargin = index == 1 || index == 2,
            onClick = {
                viewModel.dispatch(
                    ChannelAction.CheckAdStatusAction(
                        (bean as FitmentBean.FitmentCubeBean).typeId,
                        cellBean
                    )
                )
            })
    }
}
