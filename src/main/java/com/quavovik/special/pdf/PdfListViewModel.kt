/*
 * Loads a paged list of PDF albums from the server and exposes a separate Paging flow of smart
 * recommendations, plus click handling for recommended goods. loadPage checks the mode and sends a
 * signed request. Only parseResponse updates page, totalPages and lastPage, using the server's
 * numbers, and it posts rows to pdfList or a failure to errorLiveData. initApi must have set api
 * before loadPage runs, and the owner must be a PdfListActivity.
 */
package com.quavovik.special.pdf

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.mvvm.bean.MvvmErrorBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.source.RecommendPagingSource
import com.quavovik.special.bean.SpecialPdfBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore
import viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * PDF列表
 */
class PdfListViewModel : BaseViewModel() {

    //当前页
    var page = 1
    //总页数
    var totalPages = 0
    //每页个数
    var pageSize = 10
    var loading = false
    //是否最后一页
    var lastPage = false
    /**
     * Read once when the view model is created, so later changes to the stored flag are not seen.
     */
    var smartRecommendEnabled = KvStore.instance.store.getBoolean("appKeySmartRecommendFlag", false)
    val pdfList = SingleLiveData<List<SpecialPdfBean>>()
    /**
     * Independent of page and pageSize: it loads 6 items per page and is cached in viewModelScope,
     * so collectors share it until the view model is cleared.
     */
    val pagingData = Pager(
        config = PagingConfig(pageSize = 6),
        pagingSourceFactory = { RecommendPagingSource("团购画册-智能推荐") }
    ).flow.cachedIn(viewModelScope)

    override fun initApi() {
        api = PdfPageLoader()
    }

    /**
     * The request runs on the io scheduler and results return on the main thread, bound to the
     * activity through autoDispose. Call errors go to handleError with code 1.
     */
    fun loadPage(mode: Int) {
        if (!canRequest()) return
        // State takes the mode before the checks, so an early return still leaves it set. The one
        // exception is the no-more-pages case, which overrides it with 4.
        state = mode
        when (mode) {
            1, 2 -> {
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmErrorBean())
                    return
                }
                page = 1
            }
            3 -> {
                // totalPages stays 0 until a reply arrives, so mode 3 stops here at once if no
                // load has succeeded yet.
                if (page >= totalPages) {
                    state = 4
                    errorLiveData.postValue(MvvmErrorBean())
                    return
                }
                // Checked before any request, so an offline attempt does not skip a page.
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmErrorBean())
                    return
                }
            }
        }

        val userId = KvStore.instance.store.getString("user_id", "")
        val params: MutableMap<String, String> = HashMap()
        // With page 2, mode 3 asks for page 3, but page itself changes only when the reply's
        // currentPage is parsed.
        params["page"] = (if (mode == 3) page + 1 else page).toString()
        params["rows"] = pageSize.toString()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        // Computed over the four entries above, before sign itself is put in the map.
        params["sign"] = SignUtils.instance.sign(params)

        ((api!! as PdfPageLoader)
                .loadPage("appapinew/homedecoration/queryArtBook.do", JsonUtils.gsonToString(params)) as Observable<ResponseBody>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`((getOwner() as PdfListActivity).bindAutoDispose<ResponseBody>())
                .subscribe({ responseBody ->
                    parseResponse(responseBody)
                }, { throwable ->
                    handleError(1, throwable)
                })
    }

    private fun parseResponse(responseBody: ResponseBody) {
        try {
            val jsonObject = JSONObject(responseBody.string())
            if (jsonObject.getBoolean("success")) {
                // A missing or JSON-null data object counts as a failure and posts the server's
                // msg.
                if (jsonObject.has("data") && jsonObject["data"] !== JSONObject.NULL) {
                    val data = jsonObject.getJSONObject("data")
                    totalPages = data.getInt("totalPage")
                    page = data.getInt("currentPage")
                    lastPage = page >= totalPages
                    val jsonArray = data.getJSONArray("rows")
                    val list: MutableList<SpecialPdfBean> = ArrayList()
                    for (i in 0 until jsonArray.length()) {
                        // Rows for which JsonUtils returns null are skipped, so the posted list
                        // can be shorter than rows.
                        val bean = JsonUtils.fromJson(jsonArray.getString(i), SpecialPdfBean::class.java)
                        bean?.let {
                            list.add(it)
                        }
                    }
                    pdfList.postValue(list)
                } else {
                    errorLiveData.postValue(MvvmErrorBean(1, jsonObject.getString("msg")))
                }
            } else {
                errorLiveData.postValue(MvvmErrorBean(1, jsonObject.getString("msg")))
            }
        } catch (e: Exception) {
            // Any parse problem, such as a missing key or a body that is not JSON, is posted as an
            // error carrying the exception message.
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(1, e.message))
        }
    }

    /**
     * 跳转商品详情
     */
    fun openGoodsDetail(goodsNo: String?, type: Int) {
        try{
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goodsNo)
            // Only type 1 adds a type field of 9; any other value sends goods_no alone.
            if (type == 1) {
                jsonObject.put("type", 9)
            }
            TheRouter.build(UserSession.instance.goodsRoute)
                    .withString("json_params", jsonObject.toString())
                    .navigation()
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 智能推荐-商品点击
     */
    fun onRecommendClick(recommendBean: RecommendBean) {
        // Logs the entrance, reports the click, then navigates. The recommend flag is passed as
        // the type.
        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,团购画册-智能推荐," + recommendBean.source)
        reportRecommendClick(recommendBean)
        openGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    /**
     * 智能推荐-上报
     */
    private fun reportRecommendClick(bean: RecommendBean) {
        // Nothing is reported when source is empty, and the other values may be null.
        if (!TextUtils.isEmpty(bean.source)) {
            val map: MutableMap<String, String?> = HashMap()
            map["sell_item_no"] = bean.goodsNo
            map["sell_brand"] = bean.brandName
            map["sell_goods_season"] = bean.season
            map["sell_classify"] = bean.subCate
            map["sell_goods_ilk"] = bean.source
            map["troll_sell_mouth"] = "团购画册-智能推荐"
            map["clickarea"] = "APP-查看商品详情"
            AnalyticsHelper.track("intelligent_recommendation_click", map)
        }
    }

}
