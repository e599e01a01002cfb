package com.quavovik.order.track.compose

import androidx.compose.foundation.lazy.w_2
import androidx.paging.compose.a_2
import com.quavovik.common.compose.common.hideLoading

class EmptyListPlaceholder(
    private val list: a_2<*>,
    private val thisLazyColumn: w_2
) : () -> Unit {

    /**
     * Loading is hidden on every call; the placeholder content is added only when g() returns
     * zero.
     */
    override fun invoke() {
        hideLoading()

        //空布局
        if (list.g() == 0) {
            thisLazyColumn.c(
                content = OrderTrackComposables.content
            )
        }
    }

}
