/*
 * Loads paged delivery-goods rows for order tracking, posting trade queries when loadType is 1 and
 * goods queries otherwise. Each load writes page, user, timestamp and signature into the caller's
 * map, serializes it as a JSON body and sends it. Trade results are flattened into one row per
 * good, tagged as head, middle or tail of its order. Keys are page numbers starting at 1.
 */
package com.quavovik.order.track.compose

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.order.bean.DeliveryGoodsBean
import com.quavovik.order.repository.OrderRepositoryHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

class OrderTrackPagingSource(
    private val loadType: Int,
    private val map: HashMap<String, Any>,
    private val pageChangeFun: (Int) -> Unit
) : PagingSource<Int, DeliveryGoodsBean>() {
    /**
     * Read once when the source is built; a missing value becomes an empty string.
     */
    private val userId = KvStore.getInstance().getStore().getString("user_id", "") ?: ""

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, DeliveryGoodsBean> {
        return try {
            // A null key means a first load or a refresh, so paging starts at page 1.
            val page = loadParams.key ?: 1
            map["currentPage"] = page
            map["userId"] = userId
            map["timestamp"] = System.currentTimeMillis()
            // The sign is computed only after page, user and timestamp are written. The map is
            // changed in place, so the caller's map keeps these values between loads.
            map["sign"] = SignUtils.getInstance().generateObjectSign(map)
            val json = JSONObject(map).toString()
            val requestBody = json.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            // The page is reported before the request, so the callback fires even when this load
            // then fails.
            pageChangeFun.invoke(page)
            if (loadType == 1) {
                // 订单
                val orderResult = OrderRepositoryHolder.repository.queryTrackTradeByPage(requestBody)
                val totalPage: Int = orderResult.data?.totalPage ?: 0
                val prevKey = if (page == 1) null else page - 1
                // For example, page 2 with totalPage 3 gives keys 1 and 3, and page 3 gives a null
                // nextKey. A missing totalPage counts as 0, which ends paging after any page.
                val nextKey = if (page < totalPage) page + 1 else null
                val list = ArrayList<DeliveryGoodsBean>()
                orderResult.data?.resultTradeList?.run {
                    for (order in this) {
                        val goodsCount = order.goodList?.size ?: 0
                        val orderCount = order.orderIdList?.size ?: 0
                        // Three goods get types 1, 2 and 3. A single good matches index 0 first,
                        // so it becomes a head marked single and never a tail.
                        order.goodList?.forEachIndexed { index, goods ->
                            when (index) {
                                0 -> {
                                    goods.itemType = 1 // 头部
                                    goods.isSingle = if (order.goodList?.size == 1) true else false // 是否单个商品
                                }
                                goodsCount - 1 -> goods.itemType = 3 // 尾部
                                else -> goods.itemType = 2 // 中间
                            }
                            if (orderCount == 1) {
                                goods.orderId = order.orderIdList!![0]
                            }
                            list.add(goods)
                        }
                    }
                }
                // Either the success flag or code 20000 counts as success; otherwise the built
                // list is dropped and the message becomes the error.
                if (orderResult.success || orderResult.code == 20000) {
                    LoadResult.Page(list, prevKey, nextKey)
                } else {
                    LoadResult.Error(Throwable(orderResult.msg))
                }
            } else {
                // 商品
                val goodsResult =
                    OrderRepositoryHolder.repository.queryTrackGoodsByPage(requestBody)
                val totalPage = goodsResult.data?.totalPage ?: 0
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (page < totalPage) page + 1 else null
                val list = ArrayList<DeliveryGoodsBean>()
                goodsResult.data?.resultGoodList?.run {
                    list.addAll(this)
                }
                if (goodsResult.success || goodsResult.code == 20000) {
                    LoadResult.Page(list, prevKey, nextKey)
                } else {
                    LoadResult.Error(Throwable(goodsResult.msg))
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DeliveryGoodsBean>): Int? = null
}
