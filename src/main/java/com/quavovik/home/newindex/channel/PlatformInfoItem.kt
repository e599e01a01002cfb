/*
 * Adds a full-width vajra grid item. On each click it sends the clicked entry and the bean's
 * typeId to the view model as an ad status check.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentVajraView

fun LazyStaggeredGridScope.VajraItem(
    bean: FitmentBean,
    viewModel: ChildChannelViewModel
) {
    item(
        span = StaggeredGridItemSpan.FullLine
    ) {
        // The bean is cast here at composition and again inside onClick. A bean that is not a
        // FitmentVajraBean fails here, before any click can happen.
        FitmentVajraView(
            bean = (bean as FitmentBean.FitmentVajraBean),
            onClick = {
                viewModel.dispatch(
                    ChannelAction.CheckAdStatusAction(
                        (bean as FitmentBean.FitmentVajraBean).typeId,
                        it
                    )
                )
            })
    }
}
