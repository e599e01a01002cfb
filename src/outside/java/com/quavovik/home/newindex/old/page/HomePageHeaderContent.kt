/*
 * Renders the preferential card grid item from the current HomeUiState. Tab selection is wired to
 * a handler built from the same state and view model.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quavovik.home.newindex.old.HomeViewModel

internal class HomePageHeaderContent(
    private val stateDelegate: State<HomeUiState>,
    private val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyStaggeredGridItemScope) {
        // Reading stateDelegate.value here subscribes this composition to the state, so the card
        // recomposes when the state changes. A new tab handler is built on each such pass.
        PreferentialCard(
            result = stateDelegate.value.preferentialResult,
            details = stateDelegate.value.preferentialDetail,
            onTabSelected = HomePageActions.TabSelectionHandler(stateDelegate, viewModel)
        )
    }
}
