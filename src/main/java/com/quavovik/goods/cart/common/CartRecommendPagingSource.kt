/*
 * Serves the cart's recommended goods to Paging 3. Each load posts a signed JSON request and maps
 * the returned rows to a LoadResult.Page. Each request also reports the goods from the previous
 * load, kept in recommendList, so what a load sends depends on the load before it on the same
 * instance. After a successful load the rows replace recommendList and pageChanged is told whether
 * the page was empty. An exposure event is then tracked for each row. The page key only builds
 * prevKey and nextKey; it is never sent.
 */
package com.quavovik.goods.cart.common

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.CartRecommendBean
import com.quavovik.goods.repository.GoodsApiProvider
import app.analytics.AnalyticsHelper
import app.storage2.KvStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 购物车-推荐商品分页数据源
 */
class CartRecommendPagingSource(
    private val pageChanged: (Boolean) -> Unit
) : PagingSource<Int, CartRecommendBean>() {
    /**
     * Read once when the source is built. A null value makes userId!! in load throw inside its
     * try, so that load returns LoadResult.Error.
     */
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Rows of the last successful load, sent back as recommendedList on the next request; each
     * load clears and refills it, never merging.
     */
    private var recommendList = arrayListOf<CartRecommendBean>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CartRecommendBean> {
        return try {
            // A null key, on the first load or after a refresh, starts at page 1.
            val currentPage = params.key ?: 1
            val map = hashMapOf<String, Any>()
            map["encryptUserId"] = userId!!
            map["nums"] = "12"
            map["platFormType"] = "APP-ANDROID"
            // 上一页推荐过的商品一并上报
            val recommendedListBody = JSONArray()
            if (recommendList.isNotEmpty()) {
                recommendList.forEach { bean ->
                    val jsonObject = JSONObject()
                    jsonObject.put("goods_no", bean.goodsNo ?: "")
                    jsonObject.put("recommend_desc", bean.source ?: "")
                    recommendedListBody.put(jsonObject)
                }
            }
            map["recommendedList"] = recommendedListBody
            map["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign
            val jsonBody = JSONObject(map).toString()
            val body = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = GoodsApiProvider.getApi().queryCarRecommend(body)
            // This is an error only when success is false and code also differs from 20000; either
            // condition alone lets the rows through.
            if (!response.success && response.code != 20000) {
                return LoadResult.Error(Throwable(response.msg))
            }
            val bean = response.data
            val bb = bean?.rows?.filterNotNull() ?: listOf()
            val end = bb.isEmpty()
            // An empty page ends appending: nextKey becomes null and pageChanged receives true.
            val nextPageNumber = if (end) null else currentPage + 1
            recommendList.clear()
            recommendList.addAll(bb)
            pageChanged.invoke(end)
            bb.forEach {
                trackRecommendExposure(it)
            }
            // Page 1 has no previous key, so backward loading stops there; page 3 gives prevKey 2.
            val prevPageNumber = if (currentPage != 1) currentPage - 1 else null
            LoadResult.Page(
                data = bb,
                prevKey = prevPageNumber,
                nextKey = nextPageNumber
            )
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CartRecommendBean>): Int? {
        // Returning null makes every refresh start again from page 1.
        return null
    }

    fun trackRecommendExposure(bean: CartRecommendBean) {
        // Rows whose source is null or empty produce no event.
        if (!TextUtils.isEmpty(bean.source)) {
            val map = hashMapOf<String, String>()
            map["sell_item_no"] = bean.goodsNo ?: ""
            map["sell_brand"] = bean.brandName ?: ""
            map["sell_goods_season"] = bean.season ?: ""
            map["sell_classify"] = bean.subCate ?: ""
            map["sell_goods_ilk"] = bean.source ?: ""
            val module = "购物车-智能推荐"
            map["troll_sell_mouth"] = module
            AnalyticsHelper.track("intelligent_recommendation_propelling_movement", map)
        }
    }
}
