package com.quavovik.common.compose.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState as PagingLoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Passes the paging list's load states to the refresh state (as handleLoadState does); once the
 * refresh has loaded, calls onNoMore when the list reached its end, else onEmpty. Both may add
 * items to the list.
 */
fun LazyListScope.bindRefreshState(
    list: LazyPagingItems<*>,
    state: SwipeState,
    onEmpty: () -> Unit = {},
    onNoMore: () -> Unit = {}
) = handleLoadState(list, state, onSuccess = {
    if ((list.loadState.append as? PagingLoadState.NotLoading)?.endOfPaginationReached == true) onNoMore() else onEmpty()
}, onError = {})
