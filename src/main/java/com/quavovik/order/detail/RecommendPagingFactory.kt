/*
 * Builds a new RecommendPagingSource, tagged with a fixed page label, on every call, since the
 * Paging library needs a fresh source after each invalidation.
 */
package com.quavovik.order.detail

import androidx.paging.PagingSource
import com.quavovik.recommend.source.RecommendPagingSource

object RecommendPagingFactory : Function0<PagingSource<Int, com.quavovik.recommend.bean.RecommendBean>> {

    override fun invoke(): PagingSource<Int, com.quavovik.recommend.bean.RecommendBean> = RecommendPagingSource("订单详情页-智能推荐")
}
