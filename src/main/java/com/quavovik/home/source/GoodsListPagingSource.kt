/*
 * Loads pages of goods for a paging list by posting the caller's filter map as a JSON body to
 * queryNegativeFeedbackApplies, after adding the user id, a timestamp, the page number and a
 * signature. Each successful page passes the response's background picture, title and message to
 * onSuccess. It also sends one exposure_recommend analytics event per item. The comma-separated
 * gradeIndents string is split on the first report into up to three grade fields, which every
 * event then carries. The map is mutated in place by each load, so the keys written here persist
 * between calls.
 */
package com.quavovik.home.source

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.NetworkServiceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SearchGoodsBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

/**
 * The caller's map is reused across loads. onSuccess receives (backPic, backTitle, backMessage),
 * with "" for any missing value.
 */
class GoodsListPagingSource(
    private val map: HashMap<String, Any?>,
    private val gradeIndents: String?,
    private val onSuccess: (String, String, String) -> Unit
) : PagingSource<Int, SearchGoodsBean>() {

    /**
     * Read once at construction; a missing value becomes "".
     */
    private val userId = KvStore.getInstance().preferences.getString("user_id", "") ?: ""

    private var firstGrade: String? = null
    private var secondGrade: String? = null
    private var thirdGrade: String? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchGoodsBean> {
        return try {
            // A null key, as on the first load or on a refresh, means page 1.
            val currentPage = params.key ?: 1
            map["userId"] = userId
            map["timestamp"] = System.currentTimeMillis()
            map["currentPage"] = currentPage
            // The signature is computed after userId, timestamp and currentPage are written, so it
            // covers them.
            val sign = SignUtils.getInstance().generateObjectSign(map)
            map["sign"] = sign

            val paramString = JSONObject(map).toString()
            val body = paramString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val resultBean = NetworkServiceHolder
                .getService()
                .queryNegativeFeedbackApplies(body)

            val prevKey = if (currentPage == 1) null else currentPage - 1
            // Further pages exist while the server's currentPage is below its totalPage. For
            // example, currentPage 2 of 5 gives key 3, and 5 of 5 gives null. Missing data
            // compares 0 < 0, which ends paging.
            val nextKey = if ((resultBean.data?.currentPage ?: 0) < (resultBean.data?.totalPage
                    ?: 0)
            ) currentPage + 1 else null

            // Either the success flag or code 20000 counts as success; otherwise the server's msg
            // becomes the error.
            if (resultBean.success || resultBean.code == 20000) {
                val list = resultBean.data?.rows ?: emptyList()
                reportExposure(list)
                onSuccess.invoke(
                    resultBean.data?.backPic ?: "",
                    resultBean.data?.backTitle ?: "",
                    resultBean.data?.backMessage ?: ""
                )
                LoadResult.Page(list, prevKey, nextKey)
            } else {
                LoadResult.Error(Throwable(resultBean.msg))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchGoodsBean>): Int? {
        return null
    }

    private fun reportExposure(list: List<SearchGoodsBean>) {
        // Parsing is lazy and runs again on each page while firstGrade is still empty.
        if (TextUtils.isEmpty(firstGrade)) {
            parseGradeIndents()
        }

        list.forEach { item ->
            val properties = HashMap<String, String>().apply {
                put("item_no", item.goodsNo ?: "")
                put("brand", item.brandName ?: "")
                put("commodity_broad_heading", item.cnameOne ?: "")
                put("classify", item.cnameTwo ?: "")
                put("secondary_classification", item.cnameThree ?: "")
                put("goods_season", item.season ?: "")
                put("proxy_price_low", item.proxyPrice.toString())
                put("source_of_goods", item.lowestDiscountWarehouseName ?: "")
                put("sex", item.sex ?: "")
                put("trade_name", item.productName ?: "")

                val goodsRankTag = item.goodsRankTag
                val hasRank = goodsRankTag != null
                val rankName = goodsRankTag?.goodsRankName
                // For example, rank 5 gives "·TOP5", while rank 0 or no tag gives "".
                val goodsRank =
                    if (goodsRankTag == null || goodsRankTag.goodsRank == 0) "" else "·TOP" + goodsRankTag.goodsRank
                // "是"/"否" record yes/no for whether the item carries a rank tag.
                put("if_label", if (hasRank) "是" else "否")
                put("label_classify", if (hasRank) "商品排行榜" else "")
                put("billboard_name", if (hasRank) rankName + goodsRank else "")

                put("look_up_source", firstGrade ?: "")
                put("secondary_grade_indent", secondGrade ?: "")
                put("there_grade_indent", thirdGrade ?: "")
                put("four_grade_indent", item.messageTypeDetail ?: "")
                put("five_grade_indent", "货单")
            }
            AnalyticsHelper.track("exposure_recommend", properties)
        }
    }

    /**
     * Assigns the grades by position; any split size other than one to three leaves them
     * unchanged.
     */
    fun parseGradeIndents() {
        gradeIndents?.split(",")?.let {
            when (it.size) {
                1 -> {
                    firstGrade = it[0]
                }
                2 -> {
                    firstGrade = it[0]
                    secondGrade = it[1]
                }
                3 -> {
                    firstGrade = it[0]
                    secondGrade = it[1]
                    thirdGrade = it[2]
                }
            }
        }
    }
}
