package com.quavovik.common.compose.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Called while a lazy list builds its items: passes the paging list's refresh and append states
 * to the swipe state (header and footer) and calls onSuccess once the refresh has loaded or
 * onError when it failed; both may add items to the list.
 */
fun LazyListScope.handleLoadState(
    list: LazyPagingItems<*>,
    state: SwipeState,
    onSuccess: () -> Unit,
    onError: () -> Unit
) = applyLoadState(list, state, onSuccess, onError)

/** The same for a staggered grid. */
fun LazyStaggeredGridScope.handleLoadState(
    list: LazyPagingItems<*>,
    state: SwipeState,
    onSuccess: () -> Unit,
    onError: () -> Unit
) = applyLoadState(list, state, onSuccess, onError)

private fun applyLoadState(list: LazyPagingItems<*>, state: SwipeState, onSuccess: () -> Unit, onError: () -> Unit) {
    when (list.loadState.refresh) {
        is LoadState.NotLoading -> {
            state.currentState = LoadState2.SUCCESS
            onSuccess()
        }
        is LoadState.Error -> {
            state.currentState = LoadState2.ERROR
            onError()
        }
        else -> {}
    }
    state.targetState = when (val append = list.loadState.append) {
        is LoadState.Loading -> LoadState2.REFRESHING
        is LoadState.Error -> LoadState2.ERROR
        is LoadState.NotLoading -> if (append.endOfPaginationReached) LoadState2.NO_MORE_DATA else LoadState2.SUCCESS
    }
}
