/*
 * Picks the view for a cell by its position in the cube: index 0 gets FitmentCubeLeftItem and
 * every other index gets a FitmentCubeTwoItemView, while either click dispatches
 * CheckAdStatusAction with the cube's typeId and the cell.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeLeftItem
import com.quavovik.common.view.FitmentCubeTwoItemView

@Composable
fun LazyStaggeredGridItemScope.ContentCellItem(
    index: Int,
    cellBean: FitmentCellBean,
    viewModel: ChildChannelViewModel,
    bean: FitmentBean,
) {
    if (index == 0) {
        val item = cellBean
        FitmentCubeLeftItem(bean = item, onClick = {
            viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, item))
        })
    } else {
        // Only index 2 sets the top margin flag to true; for example, index 1 and index 3 both
        // pass false.
        FitmentCubeTwoItemView(
            bean = cellBean, isUp = false,
            isTopMargin = index == 2,
            onClick = {
                viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, cellBean))
            }
        )
    }
}
