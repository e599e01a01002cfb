/*
 * Pairs the list's scroll state with its paged delivery-goods flow; pagingData is a var, so a new
 * flow can replace it while the same scroll state is kept.
 */
package com.quavovik.order.track.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData
import com.quavovik.order.bean.DeliveryGoodsBean
import kotlinx.coroutines.flow.Flow

data class OrderTrackListState(val lazyListState: LazyListState, var pagingData: Flow<PagingData<DeliveryGoodsBean>>) {
}
