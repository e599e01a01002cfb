package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentUIView

/**
 * Grid cell that draws one cell bean with no bold setting. A click asks the view model to check
 * the ad status of this cell.
 */
class ChildCellItem(
    private val cellBean: FitmentCellBean,
    private val viewModel: ChildChannelViewModel,
    private val bean: FitmentBean,
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyStaggeredGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        // If the changed flags report no input change and the composer can skip, the whole body is
        // skipped and no trace event is opened.
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1162348049,
                    changed,
                    -1,
                    "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:208)"
                )
            }
            val item = cellBean
            // The click handler casts bean to FitmentCubeBean. Any other bean type fails with
            // ClassCastException on click, not during composition.
            FitmentUIView(
                cellBean = item,
                isClear = false,
                isBold = null,
                onClick = {
                    viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, item))
                },
                modifier = null,
                composer,
                FitmentCellBean.`$stable` or 0x30, 20
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
