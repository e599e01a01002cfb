/*
 * Adds a full-width grid item that shows the platform info list of a FitmentInfoBean.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentInfoView

fun LazyStaggeredGridScope.PlatformInfoItem(
    bean: FitmentBean
) {
    item(
        span = StaggeredGridItemSpan.FullLine
    ) {
        // Casts during composition, so any other bean type throws ClassCastException.
        FitmentInfoView(list = (bean as FitmentBean.FitmentInfoBean).contentPlatArray)
    }
}
