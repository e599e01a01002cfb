package com.quavovik.home.newindex.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentCubeRowsItem

/**
 * Fixed row, 128dp tall, with exactly three equal slots filled from the cube bean's content list.
 */
@Composable
fun LazyStaggeredGridItemScope.ContentMagicRow(
    bean: FitmentBean,
    viewModel: ChildChannelViewModel,
) {
    // 魔方内容
    // The row spaces children 10dp apart and aligns them to the top.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        val itemVerticalVerticalHorizontal = (bean as FitmentBean.FitmentCubeBean).contentMagicList
        // A null list skips the loop entirely, so the row stays empty with no filler slots.
        itemVerticalVerticalHorizontal?.run {
            // 这里取魔方图的前三个, 缺少的用空白填充
            for (index in 0..2) {
                // Items past the third are ignored. For example, two items give two cells and
                // one blank slot, and five items show only the first three.
                if (index < size) {
                    val data = this[index]
                    // Every slot, cell or filler, gets weight 1f, which keeps the three widths
                    // equal. The click casts bean to FitmentCubeBean and throws for any other type.
                    FitmentCubeRowsItem(
                        bean = data,
                        isMulti = false,
                        onClick = {
                            viewModel.dispatch(
                                ChannelAction.CheckAdStatusAction(
                                    (bean as FitmentBean.FitmentCubeBean).typeId,
                                    get(index)
                                )
                            )
                        }, modifier = Modifier.weight(1f)
                    )
                } else {
                    Box(Modifier.weight(1f))
                }
            }
        }
    }
}
