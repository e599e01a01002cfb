/*
 * Drives a saved-goods list screen: it loads category filter options, pages through the user's
 * saved goods, pins items, removes selected items, and opens goods detail. Each request builds a
 * signed parameter map and sends it through MineRepository. RxJava runs the call on the io
 * scheduler, delivers the result on the main thread, and binds disposal to CollectGoodsActivity,
 * so getView must return that activity. Results reach the UI through listLiveData, successLiveData
 * and errorLiveData, tagged 1 for the list, 2 for removal, 3 for filter options and 4 or 5 for
 * pinning. collectList mirrors the adapter's rows, and requestType records the last request so a
 * list response knows how to merge.
 */
package com.quavovik.mine.collection.index

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.blankj.utilcode.util.AppUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.mvvm.bean.MvvmErrorBean
import com.quavovik.base.mvvm.bean.MvvmSuccessBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.CollectPramsItemBean
import com.quavovik.mine.bean.MineCollectionBean
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.source.RecommendPagingSource
import mvvm.BaseViewModel2
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import app.mine.data.MineRepository
import app.session.UserSession
import app.storage2.KvStore
import app.common.util.DateUtils

class CollectGoodsViewModel : BaseViewModel2() {
    /*当前操作的商品位置*/
    var selectedPosition: Int = 0
    /*编辑模式*/
    var editMode = false
    /*已选中数量*/
    var selectedCount = 0
    /*数量*/
    var total = 0
    /*查询用户Id*/
    val userId = KvStore.getInstance().store.getString("user_id", "")
    /*智能推荐功能开关标识*/
    val smartRecommendEnabled =
        KvStore.getInstance().store.getBoolean("appKeySmartRecommendFlag", false)

    /**
     * One-based page sent as currPage. Modes 1 and 2 reset it to 1, modes 3 and 5 advance it
     * before the call, and rollbackPage steps it back when that call fails.
     */
    var pageNumber = 1
        private set
    private val pageSize = 20
    /**
     * Each successful onCnameResponse appends to this list. Entries marked selected are joined
     * into the cname parameter of every list request.
     */
    val cnameList = ArrayList<CollectPramsItemBean>()
    val collectList = ArrayList<MineCollectionBean>()
    /**
     * cancelSelectedCollect rebuilds this set, and removeSelected reads it after the server
     * confirms removal, so it must not be cleared between those two calls.
     */
    private val selectedSet = HashSet<MineCollectionBean>()
    /**
     * Posts only the page just fetched, not the merged collectList.
     */
    val listLiveData = SingleLiveData<List<MineCollectionBean>>()
    var clickType: String? = null
    var timeType: String? = null
    var keywords = ""
        private set
    var mobilePhone = ""
    /**
     * True once a fetched page comes back empty. After that, modes 3 and 5 stop sending requests.
     */
    var noMoreData = false
        private set
    var showRecommend = false

    /**
     * Recommendations load six per page, and cachedIn keeps loaded pages in viewModelScope so a
     * new collector reuses them instead of reloading.
     */
    val pagingFlow = Pager(
        config = PagingConfig(pageSize = 6),
        initialKey = null,
        pagingSourceFactory = RecommendSourceFactory
    ).flow.cachedIn(viewModelScope)

    /**
     * Pager calls this on every invalidation, and each call must return a new source because a
     * PagingSource cannot be reused after it is invalidated.
     */
    private object RecommendSourceFactory : Function0<PagingSource<Int, RecommendBean>> {
        override fun invoke(): PagingSource<Int, RecommendBean> {
            return RecommendPagingSource("我的收藏-智能推荐")
        }
    }

    override fun initRepository() {
        api = MineRepository()
    }

    /**
     * Payload 1 lets the adapter rebind only the selection marker. Recommendations show only at
     * the end of the list with the feature flag on and outside edit mode.
     */
    fun toggleEditMode(adapter: MineCollectionAdapter): Boolean {
        // 切换编辑状态
        editMode = !editMode
        // 刷新列表
        val size = collectList.size
        for (i in 0 until size) {
            collectList[i].isShowSelect = editMode
            adapter.notifyItemChanged(i, 1)
        }
        showRecommend = noMoreData && smartRecommendEnabled && !editMode
        return editMode
    }

    fun loadScreenOptions() {
        // The tag for the offline error is set before the network check.
        requestType = 1
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmErrorBean())
            return
        }
        val user_id = KvStore.getInstance().store.getString("user_id", "")
        val params = HashMap<String, String>()
        params["userId"] = user_id
        params["timestamp"] = System.currentTimeMillis().toString()
        // The sign is computed over the map before "sign" itself is added, so this line must stay
        // last.
        params["sign"] = SignUtils.getInstance().generateSign(params)
        (api as MineRepository).requestWithParams("appapinew/getCollectionCnameScreen.do", params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`((getView() as CollectGoodsActivity).bindAutoDispose<ResponseBody>())
            .subscribe(
                { response ->
                    onCnameResponse(response)
                }, { throwable ->
                    handleError(3, throwable)
                })
    }

    /**
     * Modes 1 and 2 refresh from page 1. Mode 3 loads more with a network check. Mode 5 loads more
     * silently without one. Any other mode sends the request without changing pageNumber. Returns
     * false when no request is sent.
     */
    fun loadCollectionPage(mode: Int): Boolean {
        requestType = mode
        when (mode) {
            1, 2 -> {
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmErrorBean())
                    return false
                }
                pageNumber = 1
            }
            3 -> {
                // At the end of the list, a user-driven load more is reported as requestType 4
                // with a bare error so the UI can show that no data is left.
                if (noMoreData) {
                    requestType = 4
                    errorLiveData.postValue(MvvmErrorBean())
                    return false
                }
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(MvvmErrorBean())
                    return false
                }
                // For example, after page 3 has loaded, this sends currPage 4, and a failure rolls
                // it back to 3.
                pageNumber++
            }
            5 -> {
                if (noMoreData) return false
                pageNumber++
            }
        }

        val user_id = KvStore.getInstance().store.getString("user_id", "")

        val params = HashMap<String, String>()
        params["clickType"] = clickType.orEmpty()
        // A missing or empty time filter is sent as "0", while a null clickType is sent as an
        // empty string.
        params["timeType"] = if (timeType.isNullOrEmpty()) "0" else timeType!!
        if (!keywords.isNullOrEmpty()) {
            params["keyword"] = keywords
        }
        // For example, options A (selected), B and C (selected) produce cname "A,C". With none
        // selected, no cname key is sent.
        if (cnameList.size > 0) {
            val cName = StringBuilder()
            for (bean in cnameList) {
                // Takes the first and third components, the text and the selected flag.
                val (text, _, selected) = bean
                if (selected) {
                    cName.append(text).append(",")
                }
            }
            if (cName.isNotEmpty()) {
                params["cname"] = cName.deleteCharAt(cName.length - 1).toString()
            }
        }
        params["userId"] = user_id
        params["pageSize"] = pageSize.toString()
        params["currPage"] = pageNumber.toString()
        params["version"] = AppUtils.getAppVersionName()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["sign"] = SignUtils.getInstance().generateSign(params)

        (api as MineRepository).requestWithParams(
            "appnew/productCollection/getCollectionListByUserId.do", params
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`((getView() as CollectGoodsActivity).bindAutoDispose<ResponseBody>())
            .subscribe(
                { response ->
                    onListResponse(response)
                }, { throwable ->
                    rollbackPage(mode)
                    // The page is rolled back before the error is posted, so a retry asks for the
                    // same page again.
                    handleError(1, throwable)
                })
        return true
    }

    /**
     * Expects a success flag and a data array of strings. Each string becomes an unselected option
     * whose first two fields both hold that string.
     */
    private fun onCnameResponse(body: ResponseBody) {
        try {
            val ret = JSONObject(body.string())
            if (ret.getBoolean("success")) {
                val jsonArray = ret.getJSONArray("data")
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val cName = jsonArray.getString(i)
                    val cnameData = CollectPramsItemBean(cName, cName, false)
                    cnameList.add(cnameData)
                }
                successLiveData.postValue(MvvmSuccessBean(3))
            } else {
                errorLiveData.postValue(MvvmErrorBean(3, ret.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(3, e.message))
        }

    }

    /**
     * A page counts as valid only when code is 20000. Items are read from data.list, and items
     * parsed while in edit mode start with their selection marker shown.
     */
    private fun onListResponse(body: ResponseBody) {
        try {
            val ret = JSONObject(body.string())
            if (ret.has("code") && ret.get("code") != JSONObject.NULL) {
                if (ret.getInt("code") == 20000) {
                    val jsonArray = ret.getJSONObject("data").getJSONArray("list")
                    val mineCollectionDataList: MutableList<MineCollectionBean> = mutableListOf()
                    for (i in 0 until jsonArray.length()) {
                        val mineCollectionData = JsonUtils.fromJson(
                            jsonArray.getJSONObject(i).toString(), MineCollectionBean::class.java
                        )
                        if (editMode) mineCollectionData?.isShowSelect = true
                        // An item that fails to parse throws here. The catch below then rolls the
                        // page back and reports the error.
                        mineCollectionDataList.add(mineCollectionData!!)
                    }
                    // Any empty page sets this flag, including an empty first page on refresh.
                    noMoreData = mineCollectionDataList.isEmpty()

                    showRecommend = noMoreData && smartRecommendEnabled && !editMode

                    // Uses the shared requestType as it stands when the response arrives, not the
                    // mode passed to the request. Values 1 and 2 replace the list, 3 and 5 append,
                    // and any other value leaves collectList unchanged while the page is still
                    // posted.
                    when (requestType) {
                        1, 2 -> {
                            collectList.clear()
                            collectList.addAll(mineCollectionDataList)
                        }
                        3, 5 -> {
                            collectList.addAll(mineCollectionDataList)
                        }
                    }

                    listLiveData.postValue(mineCollectionDataList)
                } else {
                    errorLiveData.postValue(MvvmErrorBean(1, ret.getString("msg")))
                    rollbackPage(requestType)
                }
            } else {
                errorLiveData.postValue(MvvmErrorBean(1, ret.getString("msg")))
                rollbackPage(requestType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            rollbackPage(requestType)
            errorLiveData.postValue(MvvmErrorBean(1, e.message))
        }

    }

    /**
     * Only modes 3 and 5 advance the page, so only they are undone.
     */
    private fun rollbackPage(mode: Int) {
        if (mode == 3 || mode == 5) pageNumber--
    }

    /**
     * The entrance is recorded and the click tracked before navigation starts.
     */
    fun onRecommendClick(recommendBean: RecommendBean) {
        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,我的收藏-智能推荐,${recommendBean.source}")
        reportRecommendClick(recommendBean)
        jumpToGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    private fun reportRecommendClick(bean: RecommendBean) {
        // The click event is sent only when the recommendation has a source.
        if (!TextUtils.isEmpty(bean.source)) {
            val props = HashMap<String, String?>()
            props["sell_item_no"] = bean.goodsNo
            props["sell_brand"] = bean.brandName
            props["sell_goods_season"] = bean.season
            props["sell_classify"] = bean.subCate
            props["sell_goods_ilk"] = bean.source
            props["troll_sell_mouth"] = "我的收藏-智能推荐"
            props["clickarea"] = "APP-查看商品详情"
            AnalyticsHelper.track("intelligent_recommendation_click", props)
        }
    }

    /**
     * "type" 9 is added only when the flag equals 1. Any exception, including one from routing, is
     * printed and swallowed.
     */
    fun jumpToGoodsDetail(goodsNo: String?, wealthCodeRecommendFlag: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goodsNo)
            if (wealthCodeRecommendFlag == 1) {
                jsonObject.put("type", 9)
            }
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * requestType is set even when the position is out of range and nothing is sent. The body goes
     * out as JSON through request, not as form parameters.
     */
    fun toggleTopItem(position: Int) {
        requestType = 1
        if (position >= collectList.size) return
        selectedPosition = position
        val bean = collectList[position]
        val prams = HashMap<String, String>()
        prams["userId"] = userId ?: ""
        prams["goodsNo"] = bean.productNo.orEmpty()
        // "2" is sent for an item that is already pinned, and "1" for one that is not.
        prams["operFlag"] = if (bean.topFlag == 1) "2" else "1"
        prams["timestamp"] = System.currentTimeMillis().toString()
        prams["sign"] = SignUtils.getInstance().generateSign(prams)
        (api as? MineRepository)?.request("appnew/productCollection/topCollection.do", JsonUtils.toJson(prams))
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.`as`((getView() as CollectGoodsActivity).bindAutoDispose<ResponseBody>())
            ?.subscribe(
                { response ->
                    onTopResponse(response, bean)
                }, { throwable ->
                    handleError(4, throwable)
                })
    }

    /**
     * On success, an item that was already pinned keeps its topFlag and posts 5. An item that was
     * not pinned gets topFlag 1 and posts 4.
     */
    private fun onTopResponse(body: ResponseBody, bean: MineCollectionBean) {
        try {
            val data = JSONObject(body.string())
            if (data.getBoolean("success")) {
                if (bean.topFlag == 1) {
                    successLiveData.postValue(MvvmSuccessBean(5))
                } else {
                    bean.topFlag = 1
                    successLiveData.postValue(MvvmSuccessBean(4))
                }
            } else {
                errorLiveData.postValue(MvvmErrorBean(4, data.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(4, e.message))
        }

    }


    fun selectAll(selected: Boolean, adapter: MineCollectionAdapter) {
        for (i in collectList.indices) {
            collectList[i].isSelect = selected
            adapter.notifyItemChanged(i, "1")
        }
        // The count is set outright to the full list size or to zero.
        selectedCount = if (selected) collectList.size else 0
    }

    fun isShowRecommend(): Boolean {
        return showRecommend
    }

    /**
     * The count changes even when the position is out of range. Returns true once every row is
     * selected, for example when the count goes from 2 to 3 in a list of 3.
     */
    fun setItemSelected(position: Int, selected: Boolean): Boolean {
        if (collectList.size > position) {
            collectList[position].isSelect = selected
        }
        selectedCount = if (selected) selectedCount + 1 else selectedCount - 1
        return selectedCount == collectList.size
    }

    /**
     * A keyword search clears the click and time filters. The caller must reload the list
     * afterwards.
     */
    fun updateKeywords(keywords: String) {
        this.keywords = keywords
        clickType = null
        timeType = null
    }

    private fun extractFirstEntrance(entrance: String?): String {
        // 去除首尾空白后为空则返回空串，否则按“,”拆分取第一段
        if (entrance == null) return ""
        // The trim only decides whether the value is blank. The split below works on the original
        // string, so " x,y" yields " x" while "a,b" yields "a".
        val trimmed = entrance.trim { it <= ' ' }
        return if (trimmed.isEmpty()) {
            ""
        } else entrance.split(Regex(","))
            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    }


    /**
     * Marks this row and then removes every selected row, including any rows selected earlier. An
     * out-of-range position posts a removal error with no message.
     */
    fun cancelItem(position: Int) {
        if (collectList.size > position) {
            collectList[position].isSelect = true
            cancelSelectedCollect()
        } else {
            errorLiveData.postValue(MvvmErrorBean(2))
        }
    }

    fun cancelSelectedCollect() {
        requestType = 1
        val productArray = StringBuilder()
        selectedSet.clear()
        for (bean in collectList) {
            if (bean.isSelect) {
                // For example, selected IDs 7 and 9 give "7,9,", and the trailing comma is cut
                // below.
                productArray.append(bean.productId).append(",")
                selectedSet.add(bean)
            }
        }
        if (selectedSet.size == 0) {
            errorLiveData.postValue(MvvmErrorBean(2, "请选择一个商品"))
            return
        }
        val params = HashMap<String, String>()
        // Several items are sent under productIds and a single item under productId.
        if (selectedSet.size > 1) {
            params["productIds"] = productArray.deleteCharAt(productArray.length - 1).toString()
        } else if (selectedSet.size == 1) {
            params["productId"] = productArray.deleteCharAt(productArray.length - 1).toString()
        }
        params["userId"] = KvStore.getInstance().store.getString("user_id", "")
        params["timestamp"] = System.currentTimeMillis().toString()
        params["sign"] = SignUtils.getInstance().generateSign(params)
        (api as? MineRepository)?.requestWithParams("appnew/productCollection/toggleCollectProduct.do", params)
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.`as`((getView() as CollectGoodsActivity).bindAutoDispose<ResponseBody>())
            ?.subscribe(
                { response ->
                    onToggleResponse(response)
                }, { throwable ->
                    handleError(2, throwable)
                })
    }

    /**
     * Code 20000 posts success 2. The caller is then expected to call removeSelected.
     */
    private fun onToggleResponse(body: ResponseBody) {
        try {
            val ret = JSONObject(body.string())
            val code = ret.getInt("code")
            if (code == 20000) {
                successLiveData.postValue(MvvmSuccessBean(2))
            } else {
                errorLiveData.postValue(MvvmErrorBean(2, ret.getString("msg")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmErrorBean(2, e.message))
        }

    }

    /**
     * Returns true when the list becomes empty, so the UI can switch to its empty state.
     */
    fun removeSelected(adapter: MineCollectionAdapter): Boolean {
        for (bean in selectedSet) {
            adapter.remove(bean)
            collectList.remove(bean)
        }
        return collectList.isEmpty()
    }

    /**
     * The lists are cleared before the base class tears down.
     */
    override fun onCleared() {
        collectList.clear()
        selectedSet.clear()
        super.onCleared()
    }

    //跳转到商品详情页
    fun goToGoodsDetail() {
        // The lookup source is stored even if the position check below returns early. The position
        // comes from selectedPosition, which toggleTopItem and external callers set.
        KvStore.getInstance().store.putString("umeng/look_up_source", "商品收藏")
        val jsonObject = JSONObject()
        try {
            if (selectedPosition >= collectList.size) return
            val collectionBean = collectList[selectedPosition]
            jsonObject.put("goods_no", collectionBean.productNo)
            if (!TextUtils.isEmpty(collectionBean.createdAt)) {
                // Entrance data, with the age in days and the first entrance segment, is recorded
                // only when the item has a creation time. goodsFirstEntrance is sent only in that
                // case too.
                val entranceDay = DateUtils.daysSince(collectionBean.createdAt)
                val firstEntrance = extractFirstEntrance(collectionBean.entrance)
                if (TextUtils.isEmpty(firstEntrance)) {
                    AnalyticsHelper.saveAppKeyEntrance("商品收藏,$entranceDay")
                } else {
                    AnalyticsHelper.saveAppKeyEntrance("商品收藏,$entranceDay,$firstEntrance")
                }
                jsonObject.put("goodsFirstEntrance", firstEntrance)
            }
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", jsonObject.toString())
                .navigation()
        } catch (e: JSONException) {
            // Only JSONException is caught here. Unlike jumpToGoodsDetail, other exceptions from
            // routing reach the caller.
            e.printStackTrace()
        }
    }


}
