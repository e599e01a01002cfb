/*
 * Holds the state for the goods rank detail screen. It signs and sends the category request, then
 * fills cateList and detailLiveData when the request succeeds. It also exposes a paged goods flow
 * for the current rankId and secondCateId. Entrance fields filled by parseEntrance feed the share
 * text and the exposure events. Callers set rankId before loadRankDetail, and secondCateId before
 * reading pagingFlow.
 */
package com.quavovik.home.rank.goods.detail

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.GoodsRankDetailBean
import com.quavovik.home.bean.GoodsRankSecondCateBean
import com.quavovik.home.bean.GoodsSecondCate
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class GoodsRankDetailViewModel
constructor(internal val repository: GoodsRankDetailRepository) : BaseViewModel(), LifecycleObserver {

    var rankType = 0

    var rankId: Long = 0
    var secondCateId: Long = 0

    private var rankTypeName: String? = ""

    // Read once at construction and never refreshed; a missing value becomes an empty string.
    val userId = KvStore.getInstance().getStorage().getString("user_id", "") ?: ""

    var entrance: String? = ""
    var rankName = ""
    val cateList = mutableListOf<GoodsSecondCate>()
    val detailLiveData = SingleLiveData<GoodsRankSecondCateBean>()
    var cateName = ""
    var smsSendId: String? = ""
    var pageSource: String? = ""
    // Taken once at construction, empty when null; only the rankType 2 share text uses it.
    val deviceId: String = AnalyticsHelper.consumeAppKeyEntrance() ?: ""

    //解析app关键入口跳转参数
    var look_up_source: String? = ""
    var home_subpage_title: String? = ""
    var recommend_name: String? = ""
    var channel_name: String? = ""
    var secondary_grade_indent: String? = ""
    var there_grade_indent: String? = ""
    var four_grade_indent: String? = ""
    var five_grade_indent: String? = ""

    // rankType 0 uses rankName, 2 joins deviceId and cateName, and any other value uses a fixed
    // label. A non-empty smsSendId wins over pageSource. For example, rankType 0 with rankName
    // "A", rankTypeName "B", cateName "C" and no smsSendId calls appendParam("商品排行榜,A,B,C",
    // pageSource). rankTypeName stays empty until loadRankDetail succeeds.
    val shareUrl: String
        get() {
            return if (rankType == 0) {
                if (!TextUtils.isEmpty(smsSendId)) {
                    PushRouter.appendSmsSendId("商品排行榜,${rankName},${rankTypeName},${cateName}", smsSendId)
                } else {
                    PushRouter.appendParam("商品排行榜,${rankName},${rankTypeName},${cateName}", pageSource)
                }
            } else if (rankType == 2) {
                deviceId + cateName
            } else {
                if (!TextUtils.isEmpty(smsSendId)) {
                    PushRouter.appendSmsSendId("商品排行榜,云帆榜单,${rankTypeName},${cateName}", smsSendId)
                } else {
                    PushRouter.appendParam("商品排行榜,云帆榜单,${rankTypeName},${cateName}", pageSource)
                }
            }
        }

    fun loadRankDetail() {
        // When checkNetwork(1) returns false, the method stops before showing loading or sending
        // anything.
        if (!checkNetwork(1)) {
            return
        }
        loadingLiveData.postValue(true)

        val map = HashMap<String, Any>().apply {
            this["userId"] = userId
            this["module"] = 3
            this["hotRankId"] = rankId
            this["timestamp"] = System.currentTimeMillis()
        }

        // The signature is built from the four fields before "sign" itself is put in the map.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            repository.fetchRankData(map, {
                messageLiveData.postValue(it)
                loadingLiveData.postValue(false)
            }, {
                loadingLiveData.postValue(false)
                rankTypeName = it.secondRankTypeName

                // Entries are appended to whatever cateList already holds. If the response has no
                // categories, one "全部" entry with id 0 is added, so the list is non-empty after
                // any success.
                cateList.addAll(if (it.cates.isEmpty()) listOf(GoodsSecondCate(0L, "全部", it.secondRankName)) else it.cates)

                detailLiveData.postValue(it)
            })
        }
    }

    // Each read creates a new Pager, so callers should collect one flow rather than read this
    // property repeatedly.
    val pagingFlow
        get() = repository.getGoodsPagingFlow(rankId, secondCateId)

    // The entrance is saved before navigation. A JSONException only prints its trace and skips
    // navigation, but the look_up_source value is still written.
    fun jumpToGoodsDetail(goods_no: String?, entrance: String) {
        AnalyticsHelper.saveAppKeyEntrance(entrance)
        val `object` = JSONObject()
        try {
            `object`.put("goods_no", goods_no)
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", `object`.toString())
                .withString("btnid", "")
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        KvStore.getInstance().getStorage().putString("umeng/look_up_source", "商品排行榜")
    }

    // Does nothing for a null or empty entrance. Otherwise it overwrites smsSendId, which can
    // switch the shareUrl branch; pageSource is left untouched.
    fun parseEntrance() {
        if (!TextUtils.isEmpty(entrance)) {
            val trackerBean = PushRouter.parseEntrance(entrance ?: "")
            look_up_source = trackerBean.look_up_source
            secondary_grade_indent = trackerBean.secondary_grade_indent
            there_grade_indent = trackerBean.there_grade_indent
            four_grade_indent = trackerBean.four_grade_indent
            five_grade_indent = trackerBean.five_grade_indent
            home_subpage_title = trackerBean.home_subpage_title
            recommend_name = trackerBean.recommend_name
            channel_name = trackerBean.channel_name
            smsSendId = trackerBean.smsSendId
        }
    }

    fun trackClick(name: String) {
        val params = HashMap<String, Any>()
        params["clickarea"] = name
        AnalyticsHelper.track("shencang_list_details_sp", params)
    }

    // Null bean fields and entrance fields are sent as empty strings. Only some of the parsed
    // entrance fields go into this event.
    fun trackExposure(bean: GoodsRankDetailBean) {
        val params = HashMap<String, Any>()
        params["item_no"] = bean.goodsNo ?: ""
        params["brand"] = bean.brandName ?: ""
        params["sex"] = bean.sex ?: ""
        params["trade_name"] = bean.productName ?: ""
        params["commodity_broad_heading"] = bean.cnameOne ?: ""
        params["classify"] = bean.cnameTwo ?: ""
        params["secondary_classification"] = bean.cnameThree ?: ""
        params["goods_season"] = bean.season ?: ""
        params["smssendid"] = smsSendId ?: ""//关键字埋点
        params["look_up_source"] = look_up_source ?: "" //关键字埋点
        params["secondary_grade_indent"] = secondary_grade_indent ?: ""//关键字埋点
        params["there_grade_indent"] = there_grade_indent ?: ""//关键字埋点
        params["four_grade_indent"] = four_grade_indent ?: "" //关键字埋点
        AnalyticsHelper.track("zx_exposure_recommend", params)
    }
}
