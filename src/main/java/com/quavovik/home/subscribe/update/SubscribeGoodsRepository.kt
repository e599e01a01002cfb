/*
 * Exposes subscribed goods for one warehouse as a paged stream, each call wrapping a fresh Pager
 * of ten-item pages.
 */
package com.quavovik.home.subscribe.update

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavovik.base.aac.ResponseHandler
import com.quavovik.home.bean.SubscribeGoodsBean
import kotlinx.coroutines.flow.Flow

class SubscribeGoodsRepository : ResponseHandler() {

    companion object {
        private val PAGING_CONFIG = PagingConfig(pageSize = 10)
    }

    /**
     * 订阅商品列表分页数据
     */
    fun loadSubscribeGoods(
        warehouseId: Long,
        jumpDate: String?,
        isFirst: (Boolean) -> Unit
    ): Flow<PagingData<SubscribeGoodsBean>> {
        // The factory lambda runs on every refresh, so each new source gets the same three
        // arguments.
        return Pager(PAGING_CONFIG) {
            SubscribeGoodsPagingSource(warehouseId, jumpDate, isFirst)
        }.flow
    }
}
