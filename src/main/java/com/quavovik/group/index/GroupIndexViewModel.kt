/*
 * Backs a screen that shows three short lists (topics, pictures, suits) and a paged recommendation
 * feed, and handles navigation and analytics for it. Each load method checks the network, sets the
 * loading flag, signs its parameters and fetches through ApiRepository; the response handler then
 * parses the JSON and posts a list or an error to LiveData. The fetch runs only when the base
 * repository is an ApiRepository, which onStartLoad sets, so onStartLoad must come first. The
 * entrance source read at construction decides what getPushSource returns and what
 * reportPageSource saves.
 */
package com.quavovik.group.index

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.AnalyticsHelper
import app.session.UserSession
import app.storage2.KvStore
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel2
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.group.bean.GroupPictureBean
import com.quavovik.group.bean.GroupSuitResultBean
import com.quavovik.group.bean.GroupTopicBean
import com.quavovik.group.repository.ApiRepository
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.source.RecommendPagingSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class GroupIndexViewModel : BaseMvvmViewModel2() {

    /**
     * Read once when the view model is created, so later changes to this stored flag are not seen
     * until a new instance exists.
     */
    private var smartRecommendEnabled = KvStore.getInstance().store.getBoolean("appKeySmartRecommendFlag", false)
    private val topicLiveData = run {
        MutableLiveData<List<GroupTopicBean>>()
    }
    private val pictureLiveData = run {
        MutableLiveData<List<GroupPictureBean>>()
    }
    private val suitLiveData = run {
        MutableLiveData<List<GroupSuitResultBean>>()
    }
    /**
     * Page number sent by loadPictures; callers change it directly, and rows is the page size sent
     * with it.
     */
    var page7 = 1
    var rows = 20
    /**
     * Read once at construction, and a null result becomes an empty string, so the contains checks
     * below never see null.
     */
    private var pushSource: String = AnalyticsHelper.consumeAppKeyEntrance() ?: ""
    private var selectedTag = ""

    override fun onStartLoad() {
        setRepository(ApiRepository())
    }

    //获取页面来源
    fun getPushSource(): String {
        // Only a source carrying the push-marketing marker is returned; any other source,
        // including empty, gives an empty string.
        return if(pushSource.contains("消息推送营销")) {
            pushSource
        } else {
            ""
        }
    }

    fun getTopicLiveData() = topicLiveData
    fun getPictureLiveData() = pictureLiveData
    fun getSuitLiveData() = suitLiveData

    fun loadTopicsByType() {
            // With no network an error with code 1 and an empty message is posted, and the method
            // returns before the loading flag is set.
            if (isNetworkUnavailable()) {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                return
            }
            loadingLiveData.postValue(true)
            // A missing user id is sent as an empty string, not left out.
            val userId = KvStore.getInstance().getStore().getString("user_id", "") ?: ""
            val params = HashMap<String, Any>()
            params["topicType"] = 7
            params["userId"] = userId
            params["timestamp"] = System.currentTimeMillis().toString()
            // The sign is computed before the sign key is added, so it covers only topicType,
            // userId and the timestamp, which is sent as a string.
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
            // If the flow fails, catch clears the loading flag and posts the error; a body that
            // arrives goes to handleTopicsResponse, which clears the flag itself.
            viewModelScope.launch {
                (mRepository as ApiRepository?)?.fetchPost("appapinew/specialtopic/queryTopicsByType.do", params)
                        ?.catch { e ->
                            loadingLiveData.postValue(false)
                            postError(1, e)
                        }?.collect {handleTopicsResponse(it) }
            }
    }

    fun loadPictures() {
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
            return
        }
        loadingLiveData.postValue(true)
        val userId = KvStore.getInstance().getStore().getString("user_id", "") ?: ""
        val params = HashMap<String, Any>()
        // The page comes from page7 and the size from rows, so callers must set both before
        // calling.
        params["page"] = page7
        params["rows"] = rows
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (mRepository as ApiRepository?)?.fetchPost("appapinew/groupPictureAlbum/pictureList.do", params)
                    ?.catch { e ->
                        loadingLiveData.postValue(false)
                        postError(1, e)
                    }?.collect {handlePicturesResponse(it) }
        }
    }


    /**
     * Each call builds a new Pager and a new cached flow, so a caller should collect one returned
     * flow rather than call this again for each use.
     */
    fun getRecommendPaging() = Pager(
            config = PagingConfig(pageSize = 6),
            pagingSourceFactory = {
                RecommendPagingSource(
                        trollSellMouth = "团购专区-智能推荐")
            }
    ).flow.cachedIn(viewModelScope)


    fun loadSuits() {
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
            return
        }
        loadingLiveData.postValue(true)
        val userId = KvStore.getInstance().getStore().getString("user_id", "") ?: ""
        val params = HashMap<String, Any>()
        // Fixed at page 1 with three rows, which matches the three slots handleSuitsResponse
        // fills.
        params["page"] = 1
        params["rows"] = 3
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        viewModelScope.launch {
            (mRepository as ApiRepository?)?.fetchGet("appapinew/groupSuit/suitList.do", params)
                    ?.catch { e ->
                        loadingLiveData.postValue(false)
                        postError(1, e)
                    }?.collect {handleSuitsResponse(it) }
        }
    }

    fun isSmartRecommendEnabled():Boolean {
        return smartRecommendEnabled
    }

    //获取选择的标签
    fun getSelectedTag():String {
        return selectedTag
    }

    /**
     * Expects success, data as an array and msg. Items that JsonUtils cannot turn into a bean are
     * skipped, so the posted list can be shorter than the array.
     */
    private fun handleTopicsResponse(response: ResponseBody) {
        try {
            val strJson = response.string()
            val jo = JSONObject(strJson)
            // A missing or non-boolean success field throws, and the catch below reports it as an
            // error.
            if (jo.getBoolean("success")) {
                val dataArray = jo.getJSONArray("data")
                val resultBeansList = ArrayList<GroupTopicBean>()
                for (i in 0 until dataArray.length()) {
                    val jo = dataArray.getString(i)
                    val obj = JsonUtils.fromJson(jo, GroupTopicBean::class.java)
                    obj?.let {
                        resultBeansList.add(it)
                    }
                }
                getTopicLiveData().postValue(resultBeansList)
            } else {
                val msg = jo.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message is posted as the text "null".
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        } finally {
            // Runs on every path, so the loading flag set by loadTopicsByType is cleared even when
            // parsing fails.
            loadingLiveData.postValue(false)
        }
    }

    private fun handlePicturesResponse(response: ResponseBody) {
        try {
            val strJson = response.string()
            val jo = JSONObject(strJson)
            if (jo.getBoolean("success")) {
                // JSONObject.NULL is a single shared object, so the reference check rejects a data
                // field that is present but JSON null.
                if (jo.has("data") && jo["data"] !== JSONObject.NULL) {
                    val joPages = jo.getJSONObject("data")
                    val dataArray = joPages.getJSONArray("rows")
                    val resultBeansList = ArrayList<GroupPictureBean>()
                    for (i in 0 until dataArray.length()) {
                        // Only indexes 0 to 2 are parsed, so at most three real items are kept.
                        if(i > 2) break
                        val jo = dataArray[i].toString()
                        val obj = JsonUtils.fromJson(jo, GroupPictureBean::class.java)
                        obj?.let {
                            resultBeansList.add(it)
                        }
                    }
                    // Pads with placeholder beans up to three slots, counted from the row count
                    // and not from parsed items. One row gives one item plus two placeholders; two
                    // rows with one unparsable gives a list of two.
                    if (dataArray.length() < 3) {
                        for (i in dataArray.length() until 3) {
                            resultBeansList.add(GroupPictureBean(true))
                        }
                    }
                    getPictureLiveData().postValue(resultBeansList)
                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "data字段不存在"))
                }
            } else {
                val msg = jo.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    private fun handleSuitsResponse(response: ResponseBody) {
        try {
            val strJson = response.string()
            val jo = JSONObject(strJson)
            if (jo.getBoolean("success")) {
                // Same shape and three-slot rule as handlePicturesResponse, but it posts
                // GroupSuitResultBean items and placeholders to suitLiveData.
                if (jo.has("data") && jo["data"] !== JSONObject.NULL) {
                    val joPages = jo.getJSONObject("data")
                    val dataArray = joPages.getJSONArray("rows")
                    val resultBeansList = ArrayList<GroupSuitResultBean>()
                    for (i in 0 until dataArray.length()) {
                        if(i > 2) break
                        val jo = dataArray[i].toString()
                        val obj = JsonUtils.fromJson(jo, GroupSuitResultBean::class.java)
                        obj?.let {
                            resultBeansList.add(it)
                        }
                    }
                    if (dataArray.length() < 3) {
                        for (i in dataArray.length() until 3) {
                            resultBeansList.add(GroupSuitResultBean(true))
                        }
                    }
                    getSuitLiveData().postValue(resultBeansList)
                } else {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, "data字段不存在"))
                }
            } else {
                val msg = jo.getString("msg")
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, e.message.toString()))
        } finally {
            loadingLiveData.postValue(false)
        }
    }

        //选择的是哪一个
    fun setSelectedTag(title:String) {
        // Stored only here and read back only by getSelectedTag.
        selectedTag = title
    }

    fun reportPageSource(typeName: String) {
        // A push-marketing source is saved as it is; any other source is replaced by the group
        // section label, a comma and typeName, so typeName "A" gives the label followed by ",A".
        if(pushSource.contains("消息推送营销")) {
            AnalyticsHelper.saveAppKeyEntrance(pushSource)
        } else {
            AnalyticsHelper.saveAppKeyEntrance("团购专区," + typeName)
        }
    }

    /**
     * 跳转商品详情页
     */
    fun openGoodsDetail(goodsNo: String, flag: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("goods_no", goodsNo)
            // Only flag 1 adds type 9; any other flag sends goods_no alone.
            if (flag == 1) {
                jsonObject.put("type", 9)
            }
            // The route comes from the user session and the JSON is passed as a string extra; any
            // exception is printed and swallowed, so a failed jump leaves the screen unchanged.
            TheRouter.build(UserSession.getInstance().goodsRoute).withString("json_params", jsonObject.toString()).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

        /**
     * 商品的点击事件
     */
    fun onRecommendClick(recommendBean: RecommendBean) {
        //跳转商品详情
        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,团购专区-智能推荐," + recommendBean.source)
        // The entrance is saved before tracking and navigation, so the detail screen opens with
        // this source already stored.
        trackRecommendClick(recommendBean)
        openGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    /**
     * 智能推荐-商品的点击埋点上报
     */
    private fun trackRecommendClick(bean: RecommendBean) {
        // Nothing is tracked when source is null or empty, although onRecommendClick still saves
        // the entrance and navigates.
        if (!TextUtils.isEmpty(bean.source)) {
            val params = HashMap<String, Any?>()
            params["sell_item_no"] = bean.goodsNo
            params["sell_brand"] = bean.brandName
            params["sell_goods_season"] = bean.season
            params["sell_classify"] = bean.subCate
            params["sell_goods_ilk"] = bean.source
            params["troll_sell_mouth"] = "团购专区-智能推荐"
            params["clickarea"] = "APP-查看商品详情"
            AnalyticsHelper.track("intelligent_recommendation_click", params)
        }
    }
}
