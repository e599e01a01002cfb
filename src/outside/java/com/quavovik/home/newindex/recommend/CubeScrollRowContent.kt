/*
 * Builds staggered-grid item content that shows a cube fitment as a horizontally scrolling row,
 * 128 dp tall with 10 dp gaps. Unlike the fixed three-slot row, it draws every cell in
 * contentMagicList with scrollableMode true and no weight, so FitmentCubeRowsItem sets each width;
 * a null list leaves the row empty. The scroll state is remembered inside the item lambda, so its
 * position survives recomposition of that item.
 */
package com.quavovik.home.newindex.recommend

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

internal fun CubeScrollRowContent(
    fitmentBean: FitmentBean,
    viewModel: HomeRecommendViewModel
): @Composable LazyStaggeredGridItemScope.() -> Unit = {
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier.fillMaxWidth().height(128.dp).horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        (fitmentBean as FitmentBean.FitmentCubeBean).contentMagicList?.forEach {
            // Clicking dispatches CheckAdStatusAction with the cube's typeId and the tapped cell.
            FitmentCubeRowsItem(cellBean = it, scrollableMode = true, onClick = {
                viewModel.dispatch(
                    HomeRecommendAction.CheckAdStatusAction(
                        typeId = (fitmentBean as FitmentBean.FitmentCubeBean).typeId, dataAdBean = it)
                )
            })
        }
    }
}
