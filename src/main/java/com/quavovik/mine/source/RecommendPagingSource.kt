/*
 * Pages recommended goods and sends the previously received recommendations back with every
 * request. Each load reads the stored recommendedList JSON from KvStore and reduces it to goods_no
 * and recommend_desc pairs. It then signs the request, fetches the page and, when the page is
 * non-empty, overwrites the stored list with that page's rows. It also fires one analytics event
 * per row that has a source. Reading the stored list before the call and writing it afterwards
 * means each request carries the items from the previous non-empty response, including one from an
 * earlier instance.
 */
package com.quavovik.mine.source

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.MineGoodsBean
import org.json.JSONArray
import org.json.JSONObject
import app.mine.data.ServiceProvider
import app.storage2.KvStore

class RecommendPagingSource : PagingSource<Int, MineGoodsBean>() {

    companion object {
        const val PAGE_SIZE = 8
    }

    private var userId = KvStore.getInstance().store.getString("user_id", "")

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MineGoodsBean> {
        return try {
            val key = params.key ?: 1
            // If parsing the stored string yields null, the null-safe loop below leaves the array
            // empty and the request sends an empty list.
            val recommendBeanList = GsonUtils.fromJson<List<MineGoodsBean>>(
                KvStore.getInstance().store.getString("recommendedList", ""),
                GoodsListTypeToken().type
            )
            val jsonArray = JSONArray()
            recommendBeanList?.forEach {
                val jsonObj = JSONObject()
                jsonObj.put("goods_no", it.goods_no)
                // The recommendation description is filled from the bean's source field.
                jsonObj.put("recommend_desc", it.source)
                jsonArray.put(jsonObj)
            }
            val param: HashMap<String, Any?> = hashMapOf(
                "userId" to (userId ?: ""),
                "page" to key,
                "timestamp" to System.currentTimeMillis(),
                "type" to 4,
                "rows" to 10,
                "source" to 1,
                "recommendedList" to jsonArray
            )
            param["sign"] = SignUtils.getInstance().generateObjectSign(param)
            val result = ServiceProvider.instance().getGoodsNoList(param)
            // This is a safe cast, so rows that are null or not a MutableList give null, which is
            // treated as an empty last page.
            val resultList = result.rows as? MutableList<MineGoodsBean>
            if (!resultList.isNullOrEmpty()) {
                // The raw rows replace the stored list, so the next page's request echoes this
                // page. An empty page keeps the previous stored list.
                KvStore.getInstance().store.putString("recommendedList", GsonUtils.toJson(result.rows))
                resultList.forEach {
                    trackRecommendClick(it)
                }
            }
            val prevKey = if (key == 1) null else key - 1
            // Paging stops at the first empty or null page.
            val nextKey = if (resultList.isNullOrEmpty()) null else key + 1
            LoadResult.Page(
                data = resultList ?: mutableListOf(),
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * Called for every row of each loaded page, and it records nothing for rows whose source is
     * empty. Null fields are sent as empty strings, and the entry label is fixed to this
     * footprint-recommendation screen.
     */
    fun trackRecommendClick(bean: MineGoodsBean) {
        if (!TextUtils.isEmpty(bean.source)) {
            val map = HashMap<String, String>()
            map["sell_item_no"] = bean.goods_no ?: ""
            map["sell_brand"] = bean.bname ?: ""
            map["sell_goods_season"] = bean.season ?: ""
            map["sell_classify"] = bean.cname ?: ""
            map["sell_goods_ilk"] = bean.source
            map["troll_sell_mouth"] = "我的足迹-智能推荐"
            AnalyticsHelper.track("intelligent_recommendation_propelling_movement", map)
        }
    }

    /**
     * A null key makes a refresh restart from the initial page.
     */
    override fun getRefreshKey(state: PagingState<Int, MineGoodsBean>): Int? {
        return null
    }

}
