/*
 * Renders the channel card grid item from the channel, custom and live lists of the current
 * HomeUiState, and recomposes when that state changes.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class HomePageLoadingContent(
    private val stateDelegate: State<HomeUiState>
) {
    @Composable
    operator fun invoke(itemScope: LazyStaggeredGridItemScope) {
        ChannelCard(
            channelList = stateDelegate.value.channelList,
            customList = stateDelegate.value.customList,
            liveList = stateDelegate.value.liveList
        )
    }
}
