/*
 * Loads recommendation pages from the shop service as a PagingSource, using page numbers that
 * start at 1. Each load builds a map of user id, page, timestamp and an optional groupFlag, signs
 * that map, adds the sign and posts it as JSON. The returned rows are sent to analytics before the
 * response is checked. The response then becomes a Page with neighbouring keys or an Error.
 * getRefreshKey returns null, so a refresh starts again from page 1.
 */
package com.quavovik.recommend.source

import app.analytics.AnalyticsHelper
import android.text.TextUtils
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

class RecommendPagingSource(
    private val trollSellMouth: String,
    private val groupFlag: Boolean = false,
    private val channelName: String? = ""
) :
    PagingSource<Int, RecommendBean>() {

    /**
     * The user id is read once when the source is created, so a change of user needs a new source.
     * A missing value becomes an empty string.
     */
    private val userId: String =
        KvStore.getInstance().getStore().getString("user_id", "") ?: ""

    /**
     * One event is sent per bean, and only for beans with a non-empty source. channel_name is left
     * out when channelName is null or empty.
     */
    private fun reportRecommendation(list: List<RecommendBean>) {
        for (bean in list) {
            if (!TextUtils.isEmpty(bean.source)) {
                AnalyticsHelper.track("intelligent_recommendation_propelling_movement", HashMap<String, Any?>().apply {
                    this["sell_item_no"] = bean.goodsNo
                    this["sell_brand"] = bean.brandName
                    this["sell_goods_season"] = bean.season
                    this["sell_classify"] = bean.subCate
                    this["sell_goods_ilk"] = bean.source
                    this["troll_sell_mouth"] = trollSellMouth
                    if (!TextUtils.isEmpty(channelName)) {
                        this["channel_name"] = channelName ?: ""
                    }
                })
            }
        }
    }

    /**
     * Any exception from signing, the request or the JSON building is logged and returned as
     * LoadResult.Error rather than thrown.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendBean> {
        return try {
            // A null key, as on the first load or on a refresh, means page 1.
            val currentLoadingPageKey = params.key ?: 1
            val map = hashMapOf<String, Any?>()
            if (groupFlag) {
                // groupFlag is only added when it is true. Otherwise the key is absent rather than
                // 0.
                map["groupFlag"] = 1
            }
            map["userId"] = userId
            // The page asked for: the back end answers the next goods of the list, none past its end.
            map["page"] = currentLoadingPageKey
            map["timestamp"] = System.currentTimeMillis()
            // The sign is computed over the map before "sign" itself is added. Any field put into
            // the map after this line would not be covered by the sign.
            val sign = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign
            val request = ShopServiceHolder.service
                .getRecommendList(JSONObject(map).toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            val pageInfo = request
            // For key 3 with rows returned, prevKey is 2 and nextKey is 4. Key 1 has no prevKey.
            // Empty or missing rows give a null nextKey, which ends forward paging.
            val prevKey: Int? = if (currentLoadingPageKey == 1) null else currentLoadingPageKey - 1
            val nextKey: Int? = if (!pageInfo.data?.rows.isNullOrEmpty())
                currentLoadingPageKey + 1
            else
                null
            // Reporting runs before the success check, so rows from a response that is turned into
            // an Error are still tracked.
            pageInfo.data?.rows?.let {
                reportRecommendation(it)
            }
            // A response counts as successful if either success is true or code equals 20000.
            if (pageInfo.success == true || pageInfo.code == 20000) {
                LoadResult.Page(
                    // 注意数据转换，此处需要转 Page 对象，数据放到“data”字段
                    data = pageInfo.data?.rows ?: listOf(), prevKey = prevKey, nextKey = nextKey
                )
            } else {
                // The Error carries the server's msg, which may be null.
                LoadResult.Error(
                    Throwable(pageInfo.msg)
                )
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)

            LoadResult.Error(e)
        }
    }

    // PagingState 中存储了分页加载和界面交互的信息，此处不根据它计算刷新 Key。
    override fun getRefreshKey(state: PagingState<Int, RecommendBean>): Int? {
        // With a null key, load starts the refresh from page 1 rather than from the position the
        // user has scrolled to.
        return null
    }
}
