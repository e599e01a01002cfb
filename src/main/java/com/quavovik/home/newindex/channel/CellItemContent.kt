/*
 * Adds two kinds of full-width grid items. One is a divider drawn from a FitmentDividerBean. The
 * other is a search bar whose click sends GotoSearchPageAction to the view model.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.view.FitmentDividerView
import com.quavovik.common.view.FitmentSearchView

/**
 * 分割线
 */
fun LazyStaggeredGridScope.DividerItem(
    bean: FitmentBean
) {
    item(
        span = StaggeredGridItemSpan.FullLine
    ) {
        // Casts during composition, so any other bean type throws ClassCastException.
        FitmentDividerView(bean = (bean as FitmentBean.FitmentDividerBean))
    }
}

/**
 * 搜索
 */
fun LazyStaggeredGridScope.ActionItemContent(
    viewModel: ChildChannelViewModel
) {
    item(
        span = StaggeredGridItemSpan.FullLine
    ) {
        // The search bar takes no bean, and its only input is the click.
        FitmentSearchView(
            viewClick = {
                viewModel.dispatch(ChannelAction.GotoSearchPageAction)
            })
    }
}
