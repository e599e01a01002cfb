/*
 * Shows one cube cell in a FitmentCubeTwoItemView, isTopMargin left null, and on click dispatches
 * CheckAdStatusAction with the parent cube's typeId and that cell.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentCubeTwoItemView

@Composable
fun LazyStaggeredGridItemScope.ChildCellItem(
    cellBean: FitmentCellBean,
    viewModel: ChildChannelViewModel,
    bean: FitmentBean,
) {
    val item = cellBean
    // bean must be a FitmentCubeBean, or the click throws.
    FitmentCubeTwoItemView(
        bean = item,
        isUp = false,
        isTopMargin = null,
        onClick = {
            viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, item))
        }
    )
}
