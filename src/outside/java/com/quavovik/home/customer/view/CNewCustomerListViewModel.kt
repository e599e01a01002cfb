/*
 * Drives a paged goods list. onAction sends each view action to one of four paths: store the
 * category and time and load the first page, load another page through getGoodsList, log a
 * single-item exposure, or open a goods detail page. getGoodsList builds a signed JSON body from
 * pageNo, the cidTwo in state, the user id and a timestamp, then calls the repository inside
 * viewModelScope. On success it replaces the goods list in state, updates the paging fields and
 * logs an exposure for each item; on failure it sends Dismiss and ShowError effects. pageNo,
 * totalPage and hasMore persist between calls and decide what the next request asks for.
 */
package com.quavovik.home.customer.view

import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import ae.Analytics
import ge.BaseViewModel
import kotlinx.coroutines.launch
import com.quavovik.home.bean.NewCustomerGoodsBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import ue.AppConfig
import ve.SignUtil
import wj.CustomerListRepository
import wj.CustomerListState

/**
 * Description 新客好物列表 ViewModel
 */
class CNewCustomerListViewModel(
    val repository: CustomerListRepository
) : BaseViewModel<CustomerListState, CNewCustomerListAction, CNewCustomerListEffect>() {
    private var loadType = 0

    // Set once the last page (or an empty page) has been loaded
    private var hasMore = false
    private var totalPage = 0
    private var pageNo = 1
    /**
     * Read once when the view model is created, so a later change to this preference is not seen
     * by requests made here.
     */
    private val userId =
        AppConfig.get().prefs().getString("user_id", "")

    override fun createInitialState() = CustomerListState()

    override fun onAction(action: CNewCustomerListAction) {
        when (action) {
            is CNewCustomerListAction.Init -> {
                // This must run before getGoodsList, because the request body reads cidTwo from
                // currentState.
                setState {
                    copy(
                        cidTwo = action.cidTwo,
                        time = action.time
                    )
                }
                getGoodsList(1)
            }

            is CNewCustomerListAction.Exposure -> trackZxExposure(action.bean) // 单个曝光
            is CNewCustomerListAction.PageChange -> getGoodsList(action.page) // 分页
            is CNewCustomerListAction.GoodsClick -> goToGoodsDetail(action.goodsNo.orEmpty())
        }
    }

    /**
     * 商品列表
     */
    private fun getGoodsList(type: Int): Boolean {
        loadType = type
        // Types 1 and 2 reset to the first page, while 3 and 5 advance one page unless hasMore is
        // set. Any other value reuses the current pageNo. The method returns false when it refuses
        // to load and true once the request is launched.
        when (type) {
            1 -> {
                pageNo = 1
            }

            2 -> {
                pageNo = 1
            }

            3 -> {
                // When hasMore is set, type 3 refuses to load, sends a ShowError effect and sets
                // loadType to 4.
                if (hasMore) {
                    loadType = 4
                    sendEffect(CNewCustomerListEffect.ShowError(""))
                    return false
                }
                pageNo++
            }

            5 -> {
                // Type 5 refuses in the same case but sends no effect.
                if (hasMore) {
                    return false
                }
                pageNo += 1
            }
        }
        val params = hashMapOf<String, Any?>().apply {
            put("pageNo", pageNo)
            put("cidTwo", currentState.cidTwo)
            put("userId", userId.orEmpty())
            put("timestamp", System.currentTimeMillis())
        }
        // The sign is computed before "sign" is added, so it covers only the four fields above;
        // the timestamp makes it differ on every call.
        val sign: String = SignUtil.getInstance().generateObjectSign(params)
        params["sign"] = sign
        val data = JSONObject(params).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // Captured so the error callback can tell whether a later call has changed pageNo since
        // this request started.
        val requestedPage = pageNo
        viewModelScope.launch {
            // After a failed next-page load, pageNo is stepped back only if no later call has
            // moved it. For example, pageNo 2 becomes 3 on type 3; a failure returns it to 2, so
            // the next type 3 asks for page 3 again.
            repository.fetchGoodsList(data, error = {
                if ((type == 3 || type == 5) && pageNo == requestedPage) pageNo = requestedPage - 1
                sendEffect(CNewCustomerListEffect.Dismiss)
                sendEffect(CNewCustomerListEffect.ShowError(it))
            }, success = { result ->
                totalPage = result.totalPage
                hasMore = result.pageNo >= totalPage || result.resultGoodList?.isEmpty() == true
                setState {
                    // goodsList is replaced by this page alone, not appended to, and a null list
                    // becomes empty.
                    copy(
                        pageNo = this@CNewCustomerListViewModel.pageNo,
                        hasMore = this@CNewCustomerListViewModel.hasMore,
                        goodsList = result.resultGoodList ?: arrayListOf()
                    )
                }
                sendEffect(CNewCustomerListEffect.Dismiss)
                trackExposures(result.resultGoodList ?: arrayListOf())

            })
        }
        return true
    }

    private fun goToGoodsDetail(goods_no: String) {
        try {
            // The look-up source is written to prefs before navigating.
            Analytics.log("新客专区," + currentState.logName())
            AppConfig.get().prefs()
                .putString("umeng/look_up_source", "新客专区")
            // If a put throws JSONException, navigation is skipped and only the stack trace is
            // printed.
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goods_no)
            jsonObject.put("goodsFirstEntrance", "新客专区")

            ARouter.getInstance().build("/goods/index")
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 埋点
     */
    private fun trackZxExposure(bean: NewCustomerGoodsBean) {
        // This sends the same fields as trackExposures plus if_pic, under a different event name,
        // and handles one item per call.
        val map: MutableMap<String, Any> = HashMap()
        map["item_no"] = bean.goodsNo.orEmpty()
        map["brand"] = bean.bname.orEmpty()
        map["commodity_broad_heading"] = bean.cateOne.orEmpty()
        map["classify"] = bean.cateTwo.orEmpty()
        map["secondary_classification"] = bean.cateThree.orEmpty()
        map["goods_season"] = bean.season.orEmpty()
        map["sex"] = bean.sex.orEmpty()
        val ifPic = if (!bean.picUrl.isNullOrEmpty()) "是" else "否"
        map["if_pic"] = ifPic
        val ifLabel = if (bean.goodsRankTag != null) "是" else "否"
        // A rank of 5 gives the suffix "·TOP5", and a rank of 0 gives no suffix. The suffix is
        // used only when a rank tag exists.
        val sequence = if (bean.goodsRankTag?.goodsRank == 0) "" else "·TOP${bean.goodsRankTag?.goodsRank}"
        map["if_label"] = ifLabel
        val labelClassify: String = if (bean.goodsRankTag != null) "商品排行榜" else ""
        map["label_classify"] = labelClassify
        val billboardName = if (bean.goodsRankTag != null) "${bean.goodsRankTag?.goodsRankName}${sequence}" else ""
        map["billboard_name"] = billboardName
        map["look_up_source"] = "新客专区"
        Analytics.trackEvent("zx_exposure_recommend", map)
    }


    /**
     * 商品曝光埋点
     */
    private fun trackExposures(resultGoodList: List<NewCustomerGoodsBean>) {
        // This runs after each successful load and sends one event per item; an empty page sends
        // none.
        resultGoodList.forEach {
            val map: MutableMap<String, Any> = HashMap()
            map["item_no"] = it.goodsNo.orEmpty()
            map["brand"] = it.bname.orEmpty()
            map["commodity_broad_heading"] = it.cateOne.orEmpty()
            map["classify"] = it.cateTwo.orEmpty()
            map["secondary_classification"] = it.cateThree.orEmpty()
            map["goods_season"] = it.season.orEmpty()
            map["sex"] = it.sex.orEmpty()
            val ifLabel = if (it.goodsRankTag != null) "是" else "否"
            val sequence =
                if (it.goodsRankTag?.goodsRank == 0) "" else "·TOP${it.goodsRankTag?.goodsRank}"
            map["if_label"] = ifLabel
            val labelClassify: String = if (it.goodsRankTag != null) "商品排行榜" else ""
            map["label_classify"] = labelClassify
            val billboardName = if (it.goodsRankTag != null) {
                "${it.goodsRankTag?.goodsRankName}${sequence}"
            } else {
                ""
            }
            map["billboard_name"] = billboardName
            map["look_up_source"] = "新客专区"
            Analytics.trackEvent("exposure_recommend", map)
        }
    }
}
