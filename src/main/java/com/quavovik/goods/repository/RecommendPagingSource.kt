/*
 * Loads recommended goods for a keyword. Each load sends a JSON body with the previously cached
 * recommendations, the user id, the load size and the keywords. It then stores the returned rows
 * as the new cache, fires an analytics event per row and returns the rows as a page. Each request
 * is therefore fed by the rows of the last non-empty response. Paging stops when a response has no
 * rows.
 */
package com.quavovik.goods.repository

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.quavovik.goods.bean.GoodRecommendBean
import app.analytics.AnalyticsHelper
import app.storage2.KvStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class RecommendPagingSource(private val keyWords: String) : PagingSource<Int, GoodRecommendBean>() {

    /**
     * Read once, at construction, like the cart source.
     */
    private var userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodRecommendBean> {
        return try {
            val page = params.key ?: 1

            val json: MutableMap<String, Any?> = HashMap()
            // Holds the rows of the last non-empty response as JSON. When it is empty,
            // recommendedList is left out of the request.
            val store = KvStore.getInstance().store.getString(
                "recommendedList",
                ""
            )
            val cacheList: MutableList<GoodRecommendBean> = if (TextUtils.isEmpty(store)) {
                mutableListOf()
            } else {
                GsonUtils.fromJson<MutableList<GoodRecommendBean>>(
                    store,
                    object : TypeToken<List<GoodRecommendBean>>() {}.type
                )
            }
            if (cacheList.isNotEmpty()) {
                // A failure while building the array is only printed, and the request is sent
                // without recommendedList instead of failing the load.
                try {
                    val jsonArray = JSONArray()
                    cacheList.forEach {
                        val jsonObject = JSONObject()
                        jsonObject.put("goods_no", it.goodsNo)
                        jsonObject.put("recommend_desc", it.source)
                        jsonArray.put(jsonObject)
                    }
                    json["recommendedList"] = jsonArray
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            json["encryptUserId"] = userId ?: ""
            // The page number itself is never sent. Consecutive loads differ only by the cached
            // list and the load size.
            json["nums"] = params.loadSize
            json["keywords"] = keyWords
            json["platFormType"] = "APP-ANDROID"
            val bodyMsg = JSONObject(json).toString()
            val body = bodyMsg.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val data =
                GoodsApiProvider.api.getRecommendProduct(body)
            if (data != null) {
                val goodRecommendResultBean = data.data!!
                // Only a non-empty result replaces the cache, so an empty response keeps the
                // previous list for the next request.
                if (goodRecommendResultBean.rows.isNotEmpty()) {
                    KvStore.getInstance().store.putString(
                        "recommendedList",
                        GsonUtils.toJson(data.data!!.rows)
                    )
                    data.data?.rows?.forEach {
                        trackItemClick(it)
                    }
                }
            } else {
                // A null response yields an Error whose Throwable carries no message.
                return LoadResult.Error(Throwable())
            }

            @Suppress("NON_APPLICABLE_CALL_FOR_BUILDER_INFERENCE")
            LoadResult.Page(
                data = data.data?.rows!!,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.data?.rows?.isNotEmpty() == true) page + 1 else null
            )
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * Sends an analytics event only for items whose source is non-empty. load calls this for every
     * returned row, so events fire when rows load.
     */
    fun trackItemClick(item: GoodRecommendBean) {
        if (!TextUtils.isEmpty(item.source)) {
            val maps: MutableMap<String, Any?> = HashMap()
            maps["sell_item_no"] = item.goodsNo
            maps["sell_brand"] = item.brandName
            maps["sell_goods_season"] = item.season
            maps["sell_classify"] = item.subCate
            maps["sell_goods_ilk"] = item.source
            // Fixed label attached to every event.
            maps["troll_sell_mouth"] =
                "\u5546\u54c1\u8be6\u60c5-\u60a8\u53ef\u80fd\u8fd8\u559c\u6b22-\u667a\u80fd\u63a8\u8350"
            AnalyticsHelper.track(
                "intelligent_recommendation_propelling_movement",
                maps
            )
        }
    }

    /**
     * Keys the refresh on the page nearest the anchor position. A prevKey of 2 gives 3, and a
     * first page with prevKey null and nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GoodRecommendBean>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}
