/*
 * Fills one staggered-grid item with NewCustomersCard, passing the new-customer time read from the
 * current home UI state, so the card follows each state change.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quavovik.home.newindex.old.HomeUiState

class SectionSubtitleItem(
    private val uiState: State<HomeUiState>
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        NewCustomersCard(
            newCustomerTimeBean = uiState.getUiStateValue().newCustomerTime
        )
    }
}
