/*
 * Pairs a lazy list's scroll position with a reassignable, nullable flow of paged WealthCodeBean
 * items.
 */
package com.quavovik.mine.wealthcode.other

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData
import com.quavovik.mine.bean.WealthCodeBean
import kotlinx.coroutines.flow.Flow

data class OtherListState(
    val lazyListState: LazyListState,
    var pagingData: Flow<PagingData<WealthCodeBean>>?,
)
