package com.quavovik.common.compose.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState as PagingLoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Passes the paging list's load states to the refresh state (as handleLoadState does); once the
 * refresh has loaded, calls onEmpty when the list has no items, else onNoMore when it reached its end. Both may add
 * items to the list.
 */
fun LazyListScope.bindRefreshState(
    list: LazyPagingItems<*>,
    state: SwipeState,
    onEmpty: () -> Unit = {},
    onNoMore: () -> Unit = {}
) = handleLoadState(list, state, onSuccess = {
    if (list.itemCount == 0) onEmpty()
    else if ((list.loadState.append as? PagingLoadState.NotLoading)?.endOfPaginationReached == true) onNoMore()
}, onError = {})

/**
 * Passes the paging append state to the footer state and, once a list has items, adds the footer
 * item (loading, no more, or an error that calls onRetry on a tap).
 */
fun LazyListScope.refreshLoadStateFooter(state: SwipeState, loadState: CombinedLoadStates, onRetry: () -> Unit) {
    state.targetState = when (val append = loadState.append) {
        is PagingLoadState.Loading -> LoadState2.REFRESHING
        is PagingLoadState.Error -> LoadState2.ERROR
        is PagingLoadState.NotLoading -> if (append.endOfPaginationReached) LoadState2.NO_MORE_DATA else LoadState2.SUCCESS
    }
    if (loadState.refresh is PagingLoadState.NotLoading && state.targetState != LoadState2.SUCCESS) {
        val footer = state.targetState
        item { CommonFooter(footer, onRetry = onRetry) }
    }
}
