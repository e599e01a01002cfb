/*
 * Adds a full-width scrolling banner built from the bean's advert list. Clicks are handled by a
 * FitmentBannerClickHandler built from the view model and the same bean.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentBanner

/**
 * 广告
 */
fun LazyStaggeredGridScope.BannerAdvertItem(
    viewModel: ChildChannelViewModel,
    bean: FitmentBean
) {
    item(
        span = StaggeredGridItemSpan.FullLine
    ) {
        // The cast runs when the item composes, so a bean that is not a FitmentBannerBean throws
        // here.
        FitmentBanner(data = (bean as FitmentBean.FitmentBannerBean).contentAdverList, isCanScroll = true, onClick = FitmentBannerClickHandler(viewModel, bean))
    }
}
