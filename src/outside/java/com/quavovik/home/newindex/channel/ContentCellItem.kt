package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.view.FitmentLeadCellView
import com.quavovik.common.view.FitmentUIView

/**
 * Grid cell that draws the lead view for index 0 and a regular cell for every other index.
 */
class ContentCellItem(
    private val index: Int,
    private val cellBean: FitmentCellBean,
    private val viewModel: ChildChannelViewModel,
    private val bean: FitmentBean,
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        // Unchanged inputs on a skipping composer skip the body and open no trace event.
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1956115989,
                    changed,
                    -1,
                    "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:297)"
                )
            }
            // The two branches open different group keys, so moving between index 0 and any other
            // index replaces the content rather than reusing it.
            if (index == 0) {
                composer.startReplaceableGroup(-1954000953)
                val item = cellBean
                // The lead view takes no bold or clear flag. The click casts bean to
                // FitmentCubeBean.
                FitmentLeadCellView(cellBean = item, onClick = {
                    viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, item))
                }, modifier = null, composer, FitmentCellBean.`$stable`, 4)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1954000530)
                // Bold only at index 2. Index 3 stays regular here, unlike in IndexedCellItem.
                FitmentUIView(
                    cellBean = cellBean, isClear = false,
                    isBold = index == 2,
                    onClick = {
                        viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, cellBean))
                    },
                    modifier = null,
                    composer = composer, FitmentCellBean.`$stable` or 0x30, 16,
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
