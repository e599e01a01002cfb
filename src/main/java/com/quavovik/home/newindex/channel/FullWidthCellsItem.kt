/*
 * Lays out every cell of a cube's contentMagicList in one horizontally scrolling row, 128dp tall
 * with 10dp gaps, and each cell's click dispatches CheckAdStatusAction with the cube's typeId and
 * that cell. Unlike the fixed three-slot row in ContentMagicRow, it adds no blank fillers and
 * shows as many cells as the list holds.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentCubeRowsItem

@Composable
fun LazyStaggeredGridItemScope.FullWidthCellsItem(
    bean: FitmentBean,
    viewModel: ChildChannelViewModel,
) {
    // The scroll offset starts at 0 and is kept across recompositions of this item.
    val scrollState = rememberScrollState(0)
    // 横向滚动的魔方内容
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The cast throws here, during composition, if bean is not a FitmentCubeBean.
        val itemVerticalVerticalHorizontal = (bean as FitmentBean.FitmentCubeBean).contentMagicList
        // A null list leaves the row empty, and so does an empty list.
        itemVerticalVerticalHorizontal?.run {
            forEach {
                // Cells get no modifier or weight, so each keeps its own width. isMulti is
                // true here, unlike in the three-slot row. The click casts bean to
                // FitmentCubeBean.
                FitmentCubeRowsItem(
                    bean = it,
                    isMulti = true,
                    onClick = {
                        viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, it))
                    }
                )
            }
        }
    }
}
