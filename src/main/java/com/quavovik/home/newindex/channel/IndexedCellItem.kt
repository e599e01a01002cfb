/*
 * Shows one cube cell in a FitmentCubeTwoItemView and on click dispatches CheckAdStatusAction with
 * the cube's typeId and that cell.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeTwoItemView

@Composable
fun LazyStaggeredGridItemScope.IndexedCellItem(
    cellBean: FitmentCellBean,
    index: Int,
    viewModel: ChildChannelViewModel,
    bean: FitmentBean,
) {
    val item = cellBean
    // isTopMargin is true only for index 2 or 3; for example, index 0 or 1 passes false.
    FitmentCubeTwoItemView(
        bean = item, isUp = false,
        isTopMargin = index == 2 || index == 3,
        onClick = {
            viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, cellBean))
        }
    )
}
