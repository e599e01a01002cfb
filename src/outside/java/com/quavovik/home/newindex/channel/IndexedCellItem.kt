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
 * Grid cell whose bold style depends on the index it was built with.
 */
class IndexedCellItem(
    private val cellBean: FitmentCellBean,
    private val index: Int,
    private val viewModel: ChildChannelViewModel,
    private val bean: FitmentBean,
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyStaggeredGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Unchanged inputs on a skipping composer skip the body and open no trace event.
        if (((changed and 0x51) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1842669708,
                    changed,
                    -1,
                    "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:278)"
                )
            }
            val item = cellBean
            // Text is bold only at index 2 or 3, and every other index is regular. The click casts
            // bean to FitmentCubeBean and throws for any other type.
            FitmentUIView(
                cellBean = item, isClear = false,
                isBold = index == 2 || index == 3,
                onClick = {
                    viewModel.dispatch(ChannelAction.CheckAdStatusAction((bean as FitmentBean.FitmentCubeBean).typeId, cellBean))
                },
                modifier = null,
                composer,
                FitmentCellBean.`$stable` or
                        0x30,
                16
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
