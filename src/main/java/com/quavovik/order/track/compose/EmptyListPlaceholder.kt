package com.quavovik.order.track.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.compose.common.hideLoading

class EmptyListPlaceholder(
    private val list: LazyPagingItems<*>,
    private val thisLazyColumn: LazyListScope
) : () -> Unit {

    /**
     * Loading is hidden on every call; the placeholder content is added only when itemCount is
     * zero.
     */
    override fun invoke() {
        hideLoading()

        //空布局
        if (list.itemCount == 0) {
            thisLazyColumn.item(
                content = OrderTrackComposables.content
            )
        }
    }

}
