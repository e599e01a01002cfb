/*
 * Pairs a staggered-grid scroll state with a goods paging flow, the value type of the view model's
 * per-index state map.
 */
package com.quavovik.home.customer.view

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.paging.PagingData
import com.quavovik.home.bean.NewCustomerGoodsBean
import kotlinx.coroutines.flow.Flow

data class CNewCustomerListState(
    val listStaggeredGridState: LazyStaggeredGridState,
    val pagingData: Flow<PagingData<NewCustomerGoodsBean>>
)
