/*
 * Loads numbered pages of DeliveryGoodsBean for the paging library. Type 1 reads paged trades from
 * queryTrackTradeByPage and flattens each trade's goods into rows. Any other type reads goods
 * directly from queryTrackGoodsByPage. Before each request, the shared parameter map gets the
 * page, the user id, a timestamp and a signature. That map is then serialized as the JSON body.
 */
package com.quavovik.order.track.fragment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.DeliveryGoodsBean
import com.quavovik.order.bean.DeliveryGoodsResultBean
import com.quavovik.order.bean.DeliveryOrderResultBean
import com.quavovik.order.repository.OrderRepositoryHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

class TrackPagingSource(
    private val type: Int,
    private val params: HashMap<String, Any>,
    private val pageChangeFun: ((Int) -> Unit),
) : PagingSource<Int, DeliveryGoodsBean>() {
    /**
     * Read once per source instance, and absent or null falls back to an empty string.
     */
    private val userId: String =
        KvStore.getInstance().getStore().getString("user_id", "") ?: ""
    /**
     * A null refresh key makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DeliveryGoodsBean>): Int? = null

    /**
     * The params argument shadows the constructor property, so the request map is always reached
     * as this.params.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DeliveryGoodsBean> {
        // The first load has no key, so pages are numbered from 1.
        val pageIndex = params.key ?: 1
        try {
            this.params["currentPage"] = pageIndex
            this.params["userId"] = userId
            this.params["timestamp"] = System.currentTimeMillis()
            // The signature is computed after the page, user id and timestamp are written, so it
            // covers this load's values.
            this.params["sign"] = SignUtils.getInstance().generateObjectSign(this.params)
            val body =
                JSONObject(this.params as Map<String, Any>).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            // Runs before the request, so the page index is reported even when the request then
            // fails.
            pageChangeFun.invoke(pageIndex)
            if (type == 1) {
                val resultData: AacResultBean<DeliveryOrderResultBean> =
                    OrderRepositoryHolder.repository.queryTrackTradeByPage(body)
                // With totalPage 3, page 2 gives nextKey 3 and page 3 gives null; a missing
                // totalPage becomes 0, so no next page.
                val currentPage = resultData.data?.totalPage ?: 0
                val prevKey = if (pageIndex == 1) null else pageIndex - 1
                val nextKey = if (pageIndex < currentPage) pageIndex + 1 else null
                val list = ArrayList<DeliveryGoodsBean>()
                // Only page 1 gets the placeholder, and an empty later page yields an empty list.
                if (pageIndex == 1 && (resultData.data?.resultTradeList == null || resultData.data?.resultTradeList?.isEmpty() == true)) {
                    // An empty first page shows a single placeholder item
                    list.add(DeliveryGoodsBean(4))
                } else {
                    resultData.data?.resultTradeList?.forEach { order ->
                        val total = order.goodList?.size ?: 0
                        val addressSize = order.orderIdList?.size ?: 0
                        // Rows are typed by position within the trade: 3 goods become 1, 2, 3 and
                        // 2 goods become 1, 3. A single good is index 0, so it takes type 1 and
                        // has isSingle set.
                        order.goodList?.forEachIndexed { index, goods ->
                            goods.orderIdGoodsReceiveList = order.orderIdTradeReceiveList
                            if (index == 0) {
                                goods.itemType = 1
                                goods.tradeAddressTag = order.tradeAddressTag
                                goods.isSingle = order.goodList?.size == 1
                            } else if (index == total - 1) {
                                goods.itemType = 3
                            } else {
                                goods.itemType = 2
                            }
                            // The order id is copied to the goods only when the trade lists
                            // exactly one.
                            if (addressSize == 1) {
                                goods.orderId = order.orderIdList!![0]
                            }
                            list.add(goods)
                        }
                    }
                }
                // Either the success flag or code 20000 accepts the page. Otherwise the built list
                // is dropped and the server message becomes the error.
                return if (resultData.success || resultData.code == 20000) {
                    LoadResult.Page(
                        list,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                } else {
                    LoadResult.Error(Throwable(resultData.msg))
                }
            } else {
                val resultData: AacResultBean<DeliveryGoodsResultBean> =
                    OrderRepositoryHolder.repository.queryTrackGoodsByPage(body)
                val currentPage = resultData.data?.totalPage ?: 0
                val prevKey = if (pageIndex == 1) null else pageIndex - 1
                val nextKey = if (pageIndex < currentPage) pageIndex + 1 else null
                val list = ArrayList<DeliveryGoodsBean>()
                if (pageIndex == 1 && (resultData.data?.resultGoodList == null || resultData.data?.resultGoodList?.isEmpty() == true)) {
                    // An empty first page shows a single placeholder item
                    list.add(DeliveryGoodsBean(4))
                } else {
                    // A null goods list on a later page adds nothing.
                    list.addAll(resultData.data?.resultGoodList ?: ArrayList())
                }

                return if (resultData.success || resultData.code == 20000) {
                    LoadResult.Page(
                        list,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                } else {
                    LoadResult.Error(Throwable(resultData.msg))
                }
            }
        } catch (exception: Exception) {
            // Any exception, including a failed request or signing, is logged and returned as a
            // load error rather than thrown.
            com.blankj.utilcode.util.LogUtils.e(exception.message)
            return LoadResult.Error(exception)
        }
    }
}
