/*
 * Draws a paged list of delivery goods in a LazyColumn. handleLoadState covers the load and empty
 * states, and each loaded row is drawn with the layout that matches its item type. A row's click
 * actions are passed to clickFun along with that row's bean, so the caller knows both the action
 * and the item that raised it.
 */
package com.quavovik.order.track.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.common.compose.common.handleLoadState
import com.quavovik.order.bean.DeliveryGoodsBean
import delivery.adapter.DeliveryAction

internal class ListContentLambda(
    private val listStaggeredGridState: LazyListState,
    private val list: LazyPagingItems<DeliveryGoodsBean>,
    private val refreshState: SwipeState,
    private val clickFun: (option: DeliveryAction, bean: DeliveryGoodsBean?) -> Unit
) {
    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = Modifier.padding(10.dp).fillMaxSize(1f),
            state = listStaggeredGridState,
        ) {

            // Runs in the LazyListScope before the rows, with the paging list, the refresh state,
            // an empty-list placeholder built on this scope, and CommonStateReset.
            handleLoadState(list, refreshState, EmptyListPlaceholder(list, this), CommonStateReset)

            // Key: order id (or the index when the item is not loaded) followed by the goods number
            items(count = list.itemCount, key = {
                val item = list.get(it)
                "${item?.tid ?: it}${item?.goodsNo}"
            }) {
                // Using get rather than peek tells the pager which index is being read, so it can
                // load further pages.
                val item: DeliveryGoodsBean? = list.get(it)
                // Unloaded placeholder slots give null and draw nothing.
                if (item != null) {
                    // Each item type has its own row layout
                    when (item.itemType) {
                        // Item types outside 0 to 3 match no branch and draw nothing.
                        0 -> {
                            orderTrackGoodsItem(item) { option -> clickFun(option, item) }
                        }

                        1 -> {
                            orderTrackHeaderItem(item) { option -> clickFun(option, item) }
                        }

                        2 -> {
                            orderTrackCenterItem(item) { option -> clickFun(option, item) }
                        }

                        3 -> {
                            orderTrackTailItem(item) { option -> clickFun(option, item) }
                        }
                    }
                }
            }
        }
    }

}
