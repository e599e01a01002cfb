/*
 * Loads pages of recommended goods for a paging list by posting a signed JSON request built from
 * the stored user id, tid and the rows returned by the previous load. Rows from the last
 * successful page are kept in recommendedGoods and sent back on the next request, so pages must be
 * loaded in order for each request to list what was already shown. After each successful page,
 * pageChanged is told whether it was the last page, and each row that has a source is sent to
 * analytics.
 */
package com.quavovik.goods.success

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.repository.GoodsApiProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.storage2.KvStore

class RecommendPagingSource(private val tid: String, private val pageChanged: (Boolean) -> Unit) :
    PagingSource<Int, GoodRecommendBean>() {
    /**
     * Read once, when the source is built; if no id is stored, the default empty string is sent.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Holds only the rows of the latest successful page; it is replaced on each success, not added
     * to.
     */
    private var recommendedGoods = ArrayList<GoodRecommendBean>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodRecommendBean> {
        try {
            // The first load has no key, so pages are numbered from 1.
            val currentKey = params.key ?: 1
            val params = HashMap<String, Any>()
            params["encryptUserId"] = userId ?: ""
            params["tid"] = tid
            params["source"] = 1
            params["nums"] = "12"
            params["platFormType"] = "APP-ANDROID"
            val recommendedList = JSONArray()
            if(recommendedGoods.isNotEmpty()){
                recommendedGoods.forEach {
                    val jsonObject = JSONObject()
                    jsonObject.put("goods_no",it.goodsNo ?: "")
                    jsonObject.put("recommend_desc",it.source ?: "")
                    recommendedList.put(jsonObject)
                }
            }
            params["recommendedList"] = recommendedList
            params["timestamp"] = System.currentTimeMillis()
            // The sign is computed before the "sign" field is added, so it covers every other
            // field but not itself.
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
            val reqBody = JSONObject(params).toString()
            val requestBody = reqBody.toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = GoodsApiProvider.getApi()
                .getRecommendProduct(requestBody)
            // Either the success flag or the code 20000 counts as success.
            if (response.success || response.code == 20000) {
                var nextKey: Int? = currentKey + 1
                // 第一页为空时追加一条 type 为 1 的数据
                if (response.data?.rows?.isEmpty() == true) {
                    // An empty rows list ends paging. For example, an empty reply for key 3 gives
                    // a page with no rows, prevKey 2 and nextKey null.
                    nextKey = null
                    if(currentKey == 1){
                        response.data?.rows?.add(GoodRecommendBean(1))
                    }
                }
                // The stored rows include the placeholder bean when one was added, so it is sent
                // back as already recommended.
                recommendedGoods.clear()
                recommendedGoods.addAll(response.data?.rows ?: mutableListOf())
                // Passes true only when this page ended paging.
                pageChanged(nextKey == null)
                response.data?.rows?.forEach {
                    trackRecommendClick(it)
                }
                // If data or rows is null, the !! throws here and the catch below turns it into
                // LoadResult.Error, after pageChanged has already been called. prevKey is the key
                // minus one, so key 2 gives 1 and key 1 gives null.
                return LoadResult.Page(
                    data = response.data?.rows!!,
                    prevKey = if (currentKey == 1) null else currentKey - 1,
                    nextKey = nextKey
                )
            } else {
                // Non-success replies become a load error carrying the server's msg.
                return LoadResult.Error(Throwable(response.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            return LoadResult.Error(e)
        }
    }

    fun trackRecommendClick(bean: GoodRecommendBean) {
        // Rows with an empty or null source are not tracked.
        if (!TextUtils.isEmpty(bean.source)) {
            val map: MutableMap<String, Any?> = HashMap()
            map["sell_item_no"] = bean.goodsNo
            map["sell_brand"] = bean.brandName
            map["sell_goods_season"] = bean.season
            map["sell_classify"] = bean.subCate
            map["sell_goods_ilk"] = bean.source
            map["troll_sell_mouth"] = "支付成功页-智能推荐"
            AnalyticsHelper.track("intelligent_recommendation_propelling_movement", map)
        }
    }

    /**
     * With no refresh key, a refresh loads with a null key and so starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GoodRecommendBean>): Nothing? {
        return null
    }
}
