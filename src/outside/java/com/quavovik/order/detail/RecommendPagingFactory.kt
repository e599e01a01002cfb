package com.quavovik.order.detail

import androidx.paging.s0_2
import com.quavovik.recommend.source.RecommendPagingSource

object RecommendPagingFactory : Function0<s0_2> {

    /**
     * Builds a new source on every call, each with the same fixed label.
     */
    override fun invoke(): s0_2 = RecommendPagingSource("订单详情页-智能推荐")
}
