/*
 * Fills one staggered-grid item with CustomCard, passing the custom list and the video center
 * entry read from the current home UI state on each recomposition.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quavovik.home.newindex.old.HomeUiState

class SectionHeaderItem(
    private val uiState: State<HomeUiState>
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        CustomCard(
            list = uiState.getUiStateValue().customList,
            videoCenterBean = uiState.getUiStateValue().videoCenter
        )
    }
}
