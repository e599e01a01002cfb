/*
 * Loads product recommendations and handles taps on them. The user id and the smart-recommend flag
 * are read from the key-value store once, when the object is built. Both fetches build a request
 * map from the current keyword, send it through the ParamsRepository that init sets as dataOwner,
 * and post results to the same liveData. Failures go to errorLiveData with code 1 for the smart
 * request and 2 for the plain list, so observers can tell them apart. Set keyword before any fetch
 * or before reading recommendPagingFlow.
 */
package com.quavovik.goods.params.common

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.blankj.utilcode.util.GsonUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.bean.GoodRecommendResultBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class GoodRecommendViewModel : BaseMvvmViewModel() {

    /**
     * Read only once, at construction, so later changes to the stored flag are not seen by this
     * instance.
     */
    val smartRecommendEnabled: Boolean = KvStore.instance.store
        .getBoolean("appKeySmartRecommendFlag", false)

    /**
     * Falls back to an empty string when no id is stored, so requests still carry the user id key.
     */
    private val userId: String = KvStore.instance.store.getString("user_id", "") ?: ""

    var keyword: String = ""

    var position = 0

    /** 推荐名称（埋点用） */
    var recommendName: String? = ""

    /** 首页子页标题（埋点用） */
    var homeSubpageTitle: String? = ""

    /** 频道名称（埋点用） */
    var channelName: String? = ""

    /**
     * Created on first access and shared by both fetch methods, so whichever request completes
     * last sets the value observers see.
     */
    val liveData by lazy { SingleLiveData<AacResultBean<GoodRecommendResultBean>>() }

    init {
        // Every fetch casts dataOwner to ParamsRepository, and the paging getter uses !!, so
        // replacing or clearing it breaks those paths.
        dataOwner = ParamsRepository()
    }

    /**
     * 获取智能推荐数据
     */
    fun fetchSmartRecommend() {
        // The 1 passed here matches the code of the MvvmErrorBean posted when this request fails.
        if (!checkNetwork(1)) return
        val map = HashMap<String, Any>()
        map["encryptUserId"] = userId
        map["nums"] = 12
        map["keywords"] = keyword
        map["platFormType"] = "APP-ANDROID"
        viewModelScope.launch {
            (dataOwner as ParamsRepository?)?.requestParamsPaged(
                map,
                { error ->
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(1, error)
                    )
                },
                {
                    // Each row with a non-empty source is reported as an exposure before observers
                    // receive the result.
                    it.data?.rows?.forEach { bean -> reportRecommendExposure(bean) }
                    liveData.postValue(it)
                    // Caches the rows as JSON, and a null row list is stored as an empty array
                    // "[]".
                    KvStore.instance.store.putString("recommendedList", GsonUtils.toJson(it.data?.rows ?: ArrayList<GoodRecommendBean>()))
                }
            )
        }
    }

    /**
     * 分页模式获取推荐列表
     */
    val recommendPagingFlow: Flow<PagingData<GoodRecommendBean>>
        get() = (dataOwner!! as ParamsRepository)
            .searchPaged(keyword)
            .cachedIn(viewModelScope)

    /**
     * 获取推荐列表
     */
    fun fetchRecommendList() {
        if (!checkNetwork(2)) return
        val map = HashMap<String, Any>()
        map["goodsNo"] = keyword
        map["nums"] = 12
        map["userId"] = userId
        map["timestamp"] = System.currentTimeMillis()
        // The sign is computed over goodsNo, nums, userId and timestamp before "sign" is put into
        // the map, so the signature does not cover itself.
        val sign = SignUtils.instance.generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            (dataOwner as ParamsRepository?)?.requestParams(map, {
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(2, it)
                )
            }, {
                liveData.postValue(it)
            })
        }
    }

    fun openRecommendedGoods(bean: GoodRecommendBean, trollMouth: String, entrance: String) {
        // The entrance is saved before navigation, so it is already stored when the goods page
        // opens.
        AnalyticsHelper.saveAppKeyEntrance(entrance)
        KvStore.instance.store.putString("umeng/look_up_source", "商品详情-相关智能推荐")

        val json = JSONObject()
        json.put("goods_no", bean.goodsNo)
        // Only a flag equal to 1 adds type 9, and otherwise the JSON holds just goods_no.
        if (bean.wealthCodeRecommendFlag == 1) json.put("type", 9)

        TheRouter.build(UserSession.instance.goodsRoute)
            .withString("json_params", json.toString())
            .withString("troll_sell_mouth", trollMouth)
            .withString("sell_goods_ilk", bean.source ?: "")
            .navigation()
    }

    fun openMoreCaseList(bean: GoodRecommendBean) {
        val paramsMap = HashMap<String, Any?>()
        // A field is added only when it is non-empty, so the ?: "" fallback never changes the
        // value.
        if (!TextUtils.isEmpty(channelName)) paramsMap["channel_name"] = channelName ?: ""
        if (!TextUtils.isEmpty(homeSubpageTitle)) paramsMap["home_subpage_title"] = homeSubpageTitle ?: ""
        if (!TextUtils.isEmpty(recommendName)) paramsMap["recommend_name"] = recommendName ?: ""

        PushRouter.logEntranceWithMap("更多同行补货案例", paramsMap)
        KvStore.instance.store.putString("umeng/look_up_source", "更多同行补货案例")

        val json = JSONObject()
        json.put("goods_no", bean.goodsNo)
        // The type is always 12 here, whatever the bean's flags.
        json.put("type", 12)

        TheRouter.build(UserSession.instance.goodsRoute)
            .withString("json_params", json.toString())
            .navigation()
    }

    fun reportRecommendClick(bean: GoodRecommendBean, trollMouth: String) {
        // Rows without a source are skipped, the same rule reportRecommendExposure uses, so clicks
        // and exposures are tracked for the same rows.
        if (bean.source.isNullOrEmpty()) return
        val dataJson = HashMap<String, Any?>()
        dataJson["sell_item_no"] = bean.goodsNo
        dataJson["sell_brand"] = bean.brandName
        dataJson["sell_goods_season"] = bean.season
        dataJson["sell_classify"] = bean.subCate
        dataJson["sell_goods_ilk"] = bean.source
        dataJson["clickarea"] = "APP-查看商品详情"
        dataJson["troll_sell_mouth"] = trollMouth
        AnalyticsHelper.track("intelligent_recommendation_click", dataJson)
    }

    fun reportRecommendExposure(bean: GoodRecommendBean) {
        if (bean.source.isNullOrEmpty()) return
        val dataJson = HashMap<String, Any?>()
        dataJson["sell_item_no"] = bean.goodsNo
        dataJson["sell_brand"] = bean.brandName
        dataJson["sell_goods_season"] = bean.season
        dataJson["sell_classify"] = bean.subCate
        dataJson["sell_goods_ilk"] = bean.source
        // The source label is fixed here, while reportRecommendClick takes it from its caller.
        dataJson["troll_sell_mouth"] = "商品详情-相关智能推荐"
        AnalyticsHelper.track("intelligent_recommendation_propelling_movement", dataJson)
    }
}
