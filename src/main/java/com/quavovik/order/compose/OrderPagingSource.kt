/*
 * Pages recommended items for the order screen from a signed JSON POST to the shop service, which
 * takes the user id, page number and timestamp. Each load reports analytics for sourced items,
 * then returns a Page or an Error. Page numbers start at 1, and paging stops at the first page
 * that comes back empty.
 */
package com.quavovik.order.compose

import app.analytics.AnalyticsHelper
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ShopServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.recommend.bean.RecommendBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore
import java.util.HashMap

class OrderPagingSource : PagingSource<Int, RecommendBean>() {

    /**
     * Read once, when the source is built; a missing stored id becomes an empty string.
     */
    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    /**
     * Returning null makes every refresh start again from page 1, whatever position was visible.
     */
    override fun getRefreshKey(state: PagingState<Int, RecommendBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendBean> {
        return try {
            // The first load carries no key, so it requests page 1.
            val page = params.key ?: 1
            val paramsMap = HashMap<String, Any>()
            paramsMap["userId"] = userId
            paramsMap["page"] = page
            paramsMap["timestamp"] = System.currentTimeMillis()
            // The sign covers userId, page and timestamp, so it must be added after them.
            paramsMap["sign"] = SignUtils.getInstance().generateObjectSign(paramsMap)

            val data = JSONObject(paramsMap).toString()
            val body = data.toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = ShopServiceHolder.service.getCustomerList(body)

            // Example: page 3 with rows gives prevKey 2 and nextKey 4. Page 1 gives no prevKey,
            // and an empty or missing row list gives no nextKey, which ends the forward paging.
            val prevKey = if (page == 1) null else page - 1
            val nextKey = if (response.data?.rows.isNullOrEmpty()) null else page + 1

            // Exposure is reported before the success check, so the rows of a response that ends
            // as an Error are still tracked.
            response.data?.rows?.let { reportRecommendExposure(it) }

            // A response counts as a success if either the success flag is set or the code equals
            // 20000.
            if (response.success || response.code == 20000) {
                LoadResult.Page(
                    data = response.data?.rows ?: emptyList(),
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Error(Throwable(response.msg))
            }
        } catch (e: Exception) {
            // Any exception, from signing, request building or the network call, is logged and
            // turned into an Error result, not thrown.
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * 为带有来源的推荐商品上报埋点事件
     */
    fun reportRecommendExposure(list: List<RecommendBean>) {
        // Items whose source is null or empty are skipped; each remaining item sends one event of
        // its own.
        list.forEach { bean ->
            if (!bean.source.isNullOrEmpty()) {
                AnalyticsHelper.track("intelligent_recommendation_propelling_movement", HashMap<String, Any>().also {
                    it["sell_item_no"] = bean.goodsNo
                    it["sell_brand"] = bean.brandName
                    it["sell_goods_season"] = bean.season
                    it["sell_classify"] = bean.subCate
                    it["sell_goods_ilk"] = bean.source
                    it["troll_sell_mouth"] = "订单中心-智能推荐"
                })
            }
        }
    }
}
