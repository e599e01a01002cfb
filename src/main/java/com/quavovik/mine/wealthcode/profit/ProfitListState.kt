/*
 * Holds a list's scroll state together with its paging flow; pagingData is mutable and may stay
 * null until it is set.
 */
package com.quavovik.mine.wealthcode.profit

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData
import com.quavovik.mine.bean.WealthCodeBean
import kotlinx.coroutines.flow.Flow

data class ProfitListState(
    val lazyListState: LazyListState,
    var pagingData: Flow<PagingData<WealthCodeBean>>?
)
