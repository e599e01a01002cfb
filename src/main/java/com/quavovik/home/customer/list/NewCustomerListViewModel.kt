/*
 * Drives a paged list of new-customer goods. fetchPage moves pageNo, builds a signed JSON body and
 * launches the repository call in viewModelScope. The success and error handlers then write
 * totalPage, noMoreData and the LiveData, and the success path reports exposure for each item.
 * Detail navigation and click-time exposure reporting use the lookUpSource and entrance fields.
 */
package com.quavovik.home.customer.list

import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.NewCustomerGoodsBean
import app.analytics.AnalyticsHelper
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

// 新客专区列表（分页 + 埋点 + 跳转）
class NewCustomerListViewModel(
    val repository: CustomerListRepository
) : BaseViewModel() {

    var lookUpSource: String? = ""
    var entrance: String? = ""
    /**
     * Sent as cidTwo in every page request, so a request uses whatever value this holds when
     * fetchPage runs.
     */
    var cidTwo: Long = 0L
    /**
     * Both paging fields are written only by LoadSuccessHandler. noMoreData stops load-more types
     * 3 and 5 before any request is sent.
     */
    var totalPage: Int = 0
    var noMoreData: Boolean = false

    val goodsLiveData: SingleLiveData<ArrayList<NewCustomerGoodsBean>> by lazy {
        SingleLiveData()
    }

    /**
     * Advanced before a request is sent and rolled back if that request fails.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 20
    /**
     * Read once when the view model is created, so later changes in the store are not seen.
     */
    private var userId: String? = KvStore.getInstance().store.getString("user_id", "")

    override fun onDestroyed() {}

    /**
     * A refresh only calls setPage and sends no request. A non-refresh call goes to fetchPage,
     * which calls setPage itself.
     */
    fun loadPage(type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            setPage(type)
        } else {
            fetchPage(type)
        }
    }

    /**
     * Returns false when no request was launched and true otherwise. Types without a branch below,
     * such as 4, keep pageNo and request the current page again.
     */
    fun fetchPage(type: Int): Boolean {
        setPage(type)
        // 1 and 2 restart from the first page, 3 and 5 load the next one
        when (type) {
            1 -> {
                loadingLiveData.postValue(true)
                pageNo = 1
            }

            2 -> {
                pageNo = 1
            }

            3 -> {
                if (noMoreData) {
                    setPage(4)
                    // Posts code 0 with an empty message, unlike the code 1 used for request
                    // failures.
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                    return false
                }
                pageNo++
            }

            5 -> {
                if (noMoreData) return false
                pageNo++
            }
        }
        // pageSize is not included in the body, so the server decides the page length.
        val params = HashMap<String, Any>()
        params.put("pageNo", pageNo)
        params.put("cidTwo", cidTwo)
        params.put("userId", userId ?: "")
        params.put("timestamp", System.currentTimeMillis())
        // The sign is computed over the four fields above before it is added, so it is not part of
        // its own input.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params.put("sign", sign)
        val json = JSONObject(params).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Captured because another fetchPage call may change pageNo before this request's callback
        // runs.
        val requestedPage = pageNo
        viewModelScope.launch {
            // For a load-more failure, pageNo is rolled back only if no newer call has moved it.
            // For example, if page 2 becomes 3 and that request fails, pageNo returns to 2.
            repository.fetchGoodsList(
                requestBody,
                { msg ->
                    if ((type == 3 || type == 5) && pageNo == requestedPage) pageNo = requestedPage - 1
                    LoadErrorHandler(this@NewCustomerListViewModel)(msg)
                },
                LoadSuccessHandler(this@NewCustomerListViewModel)
            )
        }
        return true
    }

    /**
     * Logs the entrance, stores the lookup source, then opens the route from UserSession with the
     * goods number as JSON. A JSONException is only printed.
     */
    fun openGoodsDetail(goodsNo: String) {
        try {
            val source = "新客专区,$lookUpSource"
            PushRouter.logEntrance(source, entrance)
            KvStore.getInstance().store.putString("umeng/look_up_source", "新客专区")
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goodsNo)
            jsonObject.put("goodsFirstEntrance", "新客专区")
            TheRouter
                .build(UserSession.getInstance().goodsRoute)
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one exposure event for a single item. Unlike trackExposure, it adds if_pic and uses a
     * different event name.
     */
    fun reportZxExposure(bean: NewCustomerGoodsBean) {
        val map = HashMap<String, Any>()
        map["item_no"] = bean.goodsNo ?: ""
        map["brand"] = bean.bname ?: ""
        map["commodity_broad_heading"] = bean.cateOne ?: ""
        map["classify"] = bean.cateTwo ?: ""
        map["secondary_classification"] = bean.cateThree ?: ""
        map["goods_season"] = bean.season ?: ""
        map["sex"] = bean.sex ?: ""
        map["trade_name"] = bean.productName ?: ""
        map["if_pic"] = if (bean.picUrl.isNullOrEmpty()) "否" else "是"
        val hasRankTag = bean.goodsRankTag != null
        // A rank of 0 gives no suffix. Otherwise a tag named 榜 with rank 3 yields billboard_name
        // 榜·TOP3.
        val label = when {
            bean.goodsRankTag?.goodsRank == 0 -> ""
            else -> "·TOP" + bean.goodsRankTag?.goodsRank
        }
        map["if_label"] = if (hasRankTag) "是" else "否"
        map["label_classify"] = if (hasRankTag) "商品排行榜" else ""
        map["billboard_name"] = if (hasRankTag) {
            bean.goodsRankTag?.goodsRankName + label
        } else {
            ""
        }
        map["look_up_source"] = "新客专区"
        AnalyticsHelper.track("zx_exposure_recommend", map)
    }

    /**
     * Sends one exposure_recommend event per item, with the same fields as reportZxExposure except
     * if_pic.
     */
    private fun trackExposure(items: List<NewCustomerGoodsBean>) {
        items.forEach {
            val map = HashMap<String, Any>()
            map["item_no"] = it.goodsNo ?: ""
            map["brand"] = it.bname ?: ""
            map["commodity_broad_heading"] = it.cateOne ?: ""
            map["classify"] = it.cateTwo ?: ""
            map["secondary_classification"] = it.cateThree ?: ""
            map["goods_season"] = it.season ?: ""
            map["sex"] = it.sex ?: ""
            map["trade_name"] = it.productName ?: ""
            val hasRankTag = it.goodsRankTag != null
            val label = when {
                it.goodsRankTag?.goodsRank == 0 -> ""
                else -> "·TOP" + it.goodsRankTag?.goodsRank
            }
            map["if_label"] = if (hasRankTag) "是" else "否"
            map["label_classify"] = if (hasRankTag) "商品排行榜" else ""
            map["billboard_name"] = if (hasRankTag) {
                it.goodsRankTag?.goodsRankName + label
            } else {
                ""
            }
            map["look_up_source"] = "新客专区"
            AnalyticsHelper.track("exposure_recommend", map)
        }
    }

    companion object {
        /**
         * Lets LoadSuccessHandler reach the private trackExposure through the view model it holds.
         */
        @JvmStatic
        fun reportExposure(vm: NewCustomerListViewModel, items: List<NewCustomerGoodsBean>) {
            vm.trackExposure(items)
        }
    }
}
