/*
 * Renders the search bar grid item, and a tap dispatches GotoSearchPageAction to the view model.
 * The item holds no bean or state of its own.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quavovik.common.view.FitmentUIView

class RetryItemContent(
    private val viewModel: HomeRecommendViewModel
) {

    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        FitmentUIView.FitmentSearchView(
            onClick = {
                viewModel.dispatch(HomeRecommendAction.GotoSearchPageAction)
            }
        )

    }
}
