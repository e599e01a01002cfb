/*
 * Builds staggered-grid item content that shows a cube fitment as a fixed, non-scrolling row 128
 * dp tall with 10 dp gaps. The bean is cast to FitmentCubeBean while the item composes, so any
 * other FitmentBean subtype throws ClassCastException there. Each present cell is drawn by
 * FitmentCubeRowsItem, and a click dispatches CheckAdStatusAction with the cube's typeId and that
 * cell.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentCubeRowsItem

internal fun CubeMagicRowContent(
    fitmentBean: FitmentBean,
    viewModel: HomeRecommendViewModel
): @Composable LazyStaggeredGridItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().height(128.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        val magic = (fitmentBean as FitmentBean.FitmentCubeBean).contentMagicList
        // A null list leaves the row empty, though it still takes its full 128 dp height.
        if (magic != null) {
            // Always three equal slots; slots without a cell stay empty.
            for (index in 0 until 3) {
                // Cells past the third are never shown; with two cells, slot 2 becomes a weighted
                // Spacer, so each cell keeps one third of the width.
                if (index < magic.size) {
                    FitmentCubeRowsItem(
                        cellBean = magic[index],
                        scrollableMode = false,
                        onClick = {
                            viewModel.dispatch(
                                HomeRecommendAction.CheckAdStatusAction(
                                    typeId = (fitmentBean as FitmentBean.FitmentCubeBean).typeId, dataAdBean = magic[index])
                            )
                        },
                        modifier = Modifier.weight(1f)
                    )
                } else {
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
