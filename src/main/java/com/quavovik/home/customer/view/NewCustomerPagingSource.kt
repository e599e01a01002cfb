/*
 * Pages through new-customer goods for Paging, using page numbers from 1 as keys. Each load signs
 * the caller's parameter map, posts it as JSON to queryNewPeopleByPage, and turns the reply into a
 * page. Each item on a successful page is reported as an exposure event first. A non-success reply
 * or a thrown exception comes back as LoadResult.Error.
 */
package com.quavovik.home.customer.view

import app.analytics.AnalyticsHelper
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.NewCustomerGoodsBean
import app.api.NetworkServiceHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

class NewCustomerPagingSource(val map: HashMap<String, Any>) :
    PagingSource<Int, NewCustomerGoodsBean>() {

    /**
     * This is read once, when the source is built, and a missing id becomes an empty string.
     */
    val userId = KvStore.getInstance().getStore().getString("user_id", "") ?: ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewCustomerGoodsBean> {
        try {
            val index = params.key ?: 1
            // These writes go into the caller's own map, so the values stay there between loads.
            map["pageNo"] = index
            map["userId"] = userId
            val timeInMillis = System.currentTimeMillis()
            map["timestamp"] = timeInMillis
            // The sign is generated last so that it covers the pageNo, userId and timestamp just
            // set.
            map["sign"] = SignUtils.getInstance().generateObjectSign(map)
            val jsonObject = JSONObject(map)
            val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val bean = NetworkServiceHolder.getService().queryNewPeopleByPage(requestBody)
            // Page 1 has no previous key, and page 3 gives 2.
            val prevKey = if (index == 1) null else index - 1
            // Another page is requested while the reported pageNo is below totalPage. If data is
            // missing, both sides are 0, giving 0 < 0, so no next key is produced.
            val nextKey = if ((bean.data?.pageNo ?: 0) < (bean.data?.totalPage ?: 0)) index + 1 else null
            // Either the success flag or code 20000 counts as success.
            if (bean.success || bean.code == 20000) {
                val list = bean.data?.resultGoodList ?: emptyList()
                // Exposure is tracked at load time, whatever the list later shows.
                reportExposure(list)
                return LoadResult.Page(
                    bean.data?.resultGoodList ?: emptyList(),
                    prevKey,
                    nextKey,
                )
            } else {
                return LoadResult.Error(Throwable(bean.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            return LoadResult.Error(e)
        }
    }

    /**
     * Sends one exposure_recommend event per goods item, with missing fields as empty strings.
     */
    fun reportExposure(list: List<NewCustomerGoodsBean>) {
        list.forEach { goods ->
            val p = hashMapOf<String, String>()
            p["item_no"] = goods.goodsNo ?: ""
            p["brand"] = goods.bname ?: ""
            p["commodity_broad_heading"] = goods.cateOne ?: ""
            p["classify"] = goods.cateTwo ?: ""
            p["secondary_classification"] = goods.cateThree ?: ""
            p["goods_season"] = goods.season ?: ""
            p["trade_name"] = goods.productName ?: ""
            p["sex"] = goods.sex ?: ""
            // if_label,label_classify,billboard_name
            val hasLabel = goods.goodsRankTag != null
            // A rank of 0 gives an empty suffix and rank 3 gives "·TOP3". With no tag the value
            // would be "·TOPnull", but it is only used when a tag exists.
            val billboardRank =
                if (goods.goodsRankTag != null && goods.goodsRankTag.goodsRank == 0) "" else "·TOP${goods.goodsRankTag?.goodsRank}"
            p["if_label"] = if (hasLabel) "是" else "否"
            p["label_classify"] = if (hasLabel) "商品排行榜" else ""
            p["billboard_name"] =
                if (hasLabel) "${goods.goodsRankTag?.goodsRankName}${billboardRank}" else ""
            p["look_up_source"] = "新客专区"
            AnalyticsHelper.track("exposure_recommend", p)
        }
    }

    /**
     * With null, a refresh starts again from the default key, page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, NewCustomerGoodsBean>): Int? {
        return null
    }
}
