/*
 * Holds the state of a topic page: its SpecialTopicBean, the filter tabs, the flat goods list
 * drawn by SpecialIndexAdapter, and analytics context read at construction. loadTopicGoods and
 * loadPlateGoods first select a tab and then build a signed parameter map. They ask
 * SpecialIndexRepository for data inside viewModelScope, replace filterList and goodsList in
 * place, and post result code 2 (topic) or 1 (plate) to the success or error LiveData. The
 * navigation and lookup methods index into goodsList by position, so they expect it to match the
 * rows on screen. parseEntranceData fills the source fields that reportGoodsClick sends for source
 * 5, so it needs to run first.
 */
package com.quavovik.special.index

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.SignUtils
import com.quavovik.special.bean.SpecialFilterItemBean
import com.quavovik.special.bean.SpecialProductListBean
import com.quavovik.special.bean.SpecialTopicBean
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SpecialIndexViewModel : BaseMvvmViewModel() {

    // 专题bean
    var topicBean: SpecialTopicBean? = null
    // 筛选标签中被选中的位置
    var selectedTabIndex = 0

    // 专题id
    var topicId: String? = null
    /**
     * Sent as the flagId request parameter, and as flag_id when opening the discount page.
     */
    var flagId: String? = null
    var filtered = false
    // 1:banner 2:自营好货 3:频道会场 4:团购专区 5:消息推送
    var sourceType = 0
    // 友盟统计用的参数
    var customFourGradeIndent: String? = null
    // 商品列表接口的签名请求字符串
    var signedQuery: String? = null
    var firstLoad = true

    /**
     * The lists are created on first access, and the getters always return the same instances. The
     * load callbacks clear and refill them, so anyone holding a reference sees the new contents.
     */
    private val goodsListLazy = lazy { mutableListOf<SpecialProductListBean>() }
    private val filterListLazy = lazy { mutableListOf<SpecialFilterItemBean>() }

    val goodsList: MutableList<SpecialProductListBean>
        get() = goodsListLazy.value
    val filterList: MutableList<SpecialFilterItemBean>
        get() = filterListLazy.value

    // analytics
    var customThereGradeIndent: String? = ""
    /**
     * pageNum and pageSize are not changed anywhere in this class, so every request asks for page
     * 1 with size 10.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Read once when the view model is constructed; later changes to the stored user id are not
     * seen by this instance.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")
    /**
     * Taken once at construction and reused by parseEntranceData, trackPlateTitle and
     * trackTopicPage.
     */
    private val pageTitle = AnalyticsHelper.consumeAppKeyEntrance()
    var referrer: String? = ""
    // 用于友盟商品访问路径统计的参数
    private var homeSubpageTitle: String? = ""
    private var recommendName: String? = ""
    private var channelName: String? = ""
    private var smsSendId: String? = ""
    private var lookUpSource: String? = ""
    private var secondaryGradeIndent: String? = ""
    private var thereGradeIndent: String? = ""
    private var fourthGradeIndent: String? = ""
    private var fiveGradeIndent: String? = ""

    /**
     * Example: sourceType 6 gives 平台热搜, while 0 or any value not listed falls through to 专题页面.
     */
    val sourceName: String
        get() {
            val sourceName: String
            if (sourceType == 1) {
                sourceName = "banner"
            } else if (sourceType == 2) {
                sourceName = "自营好货"
            } else if (sourceType == 3) {
                sourceName = "频道会场"
            } else if (sourceType == 4) {
                sourceName = "团购专区"
            } else if (sourceType == 5) {
                sourceName = "消息推送"
            } else if (sourceType == 6) {
                sourceName = "平台热搜"
            } else {
                sourceName = "专题页面"
            }
            return sourceName
        }

    init {
        // The load methods cast dataOwner back to SpecialIndexRepository, so it is set here before
        // any request is made.
        dataOwner = SpecialIndexRepository()
    }

    private fun recordOperation(data: JSONObject) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("createtime", System.currentTimeMillis())
            jsonObject.put("operationtype", 0)
            jsonObject.put("data", data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches point data under PointDataReportCacheKey and then routes to the goods page, using the
     * goods number and flag id of the row at position. Only JSONException is caught, so a position
     * outside goodsList throws out of this method.
     */
    fun openGoodsDetail(position: Int) {
        var btnid = topicBean?.btnid
        try {
            val data = JSONObject()
            // A null or empty btnid becomes an empty string. Example: with no btnid and sourceType
            // 2, the point btnid is ",651" rather than containing null.
            if (TextUtils.isEmpty(btnid)) {
                btnid = ""
            }
            val pointData = JSONObject()
            pointData.put("type", "")
            // Sources 1 to 3 set a page name and append a fixed code to btnid. Source 4 instead
            // adds type to the navigation data. Any other source leaves only type and pageUrl in
            // the point data.
            when (sourceType) {
                1 -> {
                    pointData.put("pageName", "banner")
                    pointData.put("btnid", "$btnid,663")
                }
                2 -> {
                    pointData.put("pageName", "self_support")
                    pointData.put("btnid", "$btnid,651")
                }
                3 -> {
                    pointData.put("pageName", "channel_venue")
                    pointData.put("btnid", "$btnid,652")
                }
                4 -> {
                    data.put("type", sourceType)
                }
            }
            pointData.put("pageUrl", "/Special/Index")
            KvStore.getInstance().store.putString("PointDataReportCacheKey", pointData.toString())
            recordOperation(pointData)
            data.put("goods_no", goodsList[position].goodsNo)
            data.put("flag_id", goodsList[position].flagId)
            TheRouter.build(UserSession.getInstance().goodsRoute)
                    .withString("json_params", data.toString())
                    .withString("btnid", btnid)
                    .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun openDiscountGoods(position: Int) {
        val btnid = topicBean?.btnid
        val data = JSONObject()
        try {
            // isDiscount is true here, so when there is no pageTitle the entrance is logged
            // through PushRouter with the referrer.
            trackPlateTitle(goodsList[position].plateName ?: "", true)
            // This writes the same look_up_source key as updateLookUpSource; whichever runs last
            // wins.
            KvStore.getInstance().store.putString("umeng/look_up_source", "精选特惠")
            val pointData = JSONObject()
            pointData.put("type", "")
            pointData.put("pageUrl", "/Special/Discount")
            pointData.put("pageName", "limit_discount")
            pointData.put("btnid", "$btnid,650")
            KvStore.getInstance().store.putString("PointDataReportCacheKey", pointData.toString())
            recordOperation(pointData)
            data.put("goods_no", goodsList[position].goodsNo)
            data.put("fromSource", 1)
            // Here flag_id comes from the view model's flagId, whereas openGoodsDetail uses the
            // flag id of the row.
            data.put("flag_id", flagId)
            TheRouter.build(UserSession.getInstance().indexRoute)
                    .withString("json_params", data.toString())
                    .withString("btnid", btnid)
                    .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun reportWowDeals() {
        val map: MutableMap<String, Any> = hashMapOf()
        AnalyticsHelper.track("wow_deals", map)
    }

    /**
     * The name defaults to the topic name. Sources 2 and 4 replace it with fixed labels. Source 3
     * keeps the topic name and also sends it as channel_type in a channel_conference_hall event.
     */
    fun updateLookUpSource() {
        var name = topicBean?.topicName ?: ""
        when (sourceType) {
            2 -> name = "自营好货"
            3 -> {
                val map = hashMapOf<String, Any>()
                map["channel_type"] = name
                AnalyticsHelper.track("channel_conference_hall", map)
            }
            4 -> name = "团购专区"
        }
        KvStore.getInstance().store.putString("umeng/look_up_source", name)
    }

    /**
     * Sends zx_exposure_recommend only for sources 5 and 6; any other source sends nothing. Source
     * 5 uses the entrance fields from parseEntranceData plus the topic name. Source 6 uses fixed
     * labels and the custom grade indents.
     */
    fun reportGoodsClick(bean: SpecialProductListBean) {
        if (sourceType == 5) {
            val map = hashMapOf<String, Any>()
            map["item_no"] = bean.goodsNo ?: ""
            map["brand"] = bean.brandName ?: ""
            map["sex"] = bean.sex ?: ""
            map["trade_name"] = bean.productName ?: ""
            map["commodity_broad_heading"] = bean.cnameOne ?: ""
            map["classify"] = bean.cnameTwo ?: ""
            map["secondary_classification"] = bean.cnameThree ?: ""
            map["goods_season"] = bean.season ?: ""
            map["smssendid"] = smsSendId ?: ""
            map["look_up_source"] = lookUpSource ?: ""
            map["secondary_grade_indent"] = secondaryGradeIndent ?: ""
            map["there_grade_indent"] = thereGradeIndent ?: ""
            map["four_grade_indent"] = topicBean?.topicName ?: ""
            AnalyticsHelper.track("zx_exposure_recommend", map)
        } else if (sourceType == 6) {
            val map = hashMapOf<String, Any>()
            map["item_no"] = bean.goodsNo ?: ""
            map["brand"] = bean.brandName ?: ""
            map["commodity_broad_heading"] = bean.cnameOne ?: ""
            map["classify"] = bean.cnameTwo ?: ""
            map["secondary_classification"] = bean.cnameThree ?: ""
            map["goods_season"] = bean.season ?: ""
            map["proxy_price_low"] = "0"
            map["source_of_goods"] = ""
            map["sex"] = bean.sex ?: ""
            map["trade_name"] = bean.productName ?: ""
            map["if_pic"] = if (!TextUtils.isEmpty(bean.picPath)) "是" else "否"
            map["if_label"] = "否"
            map["label_classify"] = ""
            map["billboard_name"] = ""
            map["look_up_source"] = "推荐词营销"
            map["secondary_grade_indent"] = "平台热搜"
            map["there_grade_indent"] = customThereGradeIndent ?: ""
            map["four_grade_indent"] = customFourGradeIndent ?: ""
            AnalyticsHelper.track("zx_exposure_recommend", map)
        }
    }

    /**
     * Sends the same payload as the source 6 branch of reportGoodsClick, but under the
     * exposure_recommend event. loadPlateGoods calls it for each goods row when the source is 6.
     */
    fun reportExposure(bean: SpecialProductListBean) {
        val map = hashMapOf<String, Any>()
        // 商品编号
        map["item_no"] = bean.goodsNo ?: ""
        // 品牌名称
        map["brand"] = bean.brandName ?: ""
        // 商品大类型
        map["commodity_broad_heading"] = bean.cnameOne ?: ""
        // 分类
        map["classify"] = bean.cnameTwo ?: ""
        // 二级分类
        map["secondary_classification"] = bean.cnameThree ?: ""
        // 商品季节
        map["goods_season"] = bean.season ?: ""
        // 代下单价格低端
        map["proxy_price_low"] = "0"
        // 商品来源
        map["source_of_goods"] = ""
        // 性别
        map["sex"] = bean.sex ?: ""
        // 商品名称
        map["trade_name"] = bean.productName ?: ""
        // 是否有图
        map["if_pic"] = if (!TextUtils.isEmpty(bean.picPath)) "是" else "否"
        // 是否有标签
        map["if_label"] = "否"
        // 标签分类
        map["label_classify"] = ""
        // 榜单名称
        map["billboard_name"] = ""
        // 查看来源
        map["look_up_source"] = "推荐词营销"
        // 二级标题
        map["secondary_grade_indent"] = "平台热搜"
        // 三级标题
        map["there_grade_indent"] = customThereGradeIndent ?: ""
        // 四级标题
        map["four_grade_indent"] = customFourGradeIndent ?: ""
        AnalyticsHelper.track("exposure_recommend", map)
    }

    /**
     * 获取某个 tab 第一次出现的位置
     *
     * @param tabIndex tab index
     */
    fun findFirstTabPosition(tabIndex: Int): Int {
        // Only title rows (itemType 1) count. Example: if the first title row with tabIndex 2 sits
        // at index 7, the result is 7.
        goodsList.forEachIndexed { i, it ->
            if (it.itemType == 1 && it.tabIndex == tabIndex) return i
        }
        // When no title row matches, the result is 0, which is the same as a real match at the
        // first row.
        return 0
    }

    /**
     * @param index plate view position
     */
    fun findTabIndexForPlate(index: Int): Int {
        // Finds the plate name of the row at index and returns the tabIndex of the first title row
        // with that name. The result is -1 when index is too large or no title row matches; a
        // negative index throws.
        if (index >= goodsList.size) return -1
        goodsList.forEach {
            if (it.itemType == 1 && it.plateName == goodsList[index].plateName) {
                return it.tabIndex
            }
        }
        return -1
    }

    fun loadTopicGoods(position: Int) {
        // The tab selection changes before the network check, so it updates even when no request
        // is sent.
        selectFilter(position)
        // When checkNetwork(2) returns false, nothing is requested and the lists keep their old
        // contents.
        if (!checkNetwork(2)) return
        val params = hashMapOf<String, Any>()
        params["topic_id"] = topicId ?: ""
        params["flagId"] = flagId ?: ""
        params["size"] = pageSize.toString()
        params["page"] = pageNum.toString()
        params["userId"] = userId ?: ""
        params["acquiredNum"] = 10
        // The timestamp is added before signing so that the signature covers it. The sign itself
        // is added afterwards and is not part of its own input.
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        // The signed map is kept as JSON so that reportPageEnter and reportDiscountPage can attach
        // it.
        signedQuery = JsonUtils.toJson(params)
        viewModelScope.launch {
            (dataOwner as SpecialIndexRepository?)?.requestSpecial(params, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, { bean, tabs, goodsList ->
                filterList.clear()
                this@SpecialIndexViewModel.goodsList.clear()
                topicBean = bean
                filterList.addAll(tabs)
                this@SpecialIndexViewModel.goodsList.addAll(goodsList)
                // postValue is used because the callback may run off the main thread, and 2 tells
                // observers that this was a topic load.
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
            }, true)
        }
    }

    fun loadPlateGoods(position: Int) {
        // Same flow as loadTopicGoods, but with result code 1, acquiredNum sent as a string, and a
        // per-row exposure report for source 6.
        selectFilter(position)
        if (!checkNetwork(1)) return
        val params = hashMapOf<String, Any>()
        params["topic_id"] = topicId ?: ""
        params["flagId"] = flagId ?: ""
        params["acquiredNum"] = "10"
        params["size"] = pageSize.toString()
        params["page"] = pageNum.toString()
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis().toString()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign
        signedQuery = JsonUtils.toJson(params)
        viewModelScope.launch {
            (dataOwner as SpecialIndexRepository?)?.requestSpecial(params, {
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, { bean, tabs, goodsList ->
                filterList.clear()
                this@SpecialIndexViewModel.goodsList.clear()
                topicBean = bean
                filterList.addAll(tabs)
                this@SpecialIndexViewModel.goodsList.addAll(goodsList)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                if (sourceType == 6) {
                    // Inside this callback goodsList is the response list, not the property. It
                    // shadows it, which is why the property is written through
                    // this@SpecialIndexViewModel. Only rows with itemType 0 get an exposure
                    // event, and only for source 6.
                    goodsList.forEach {
                        if (it.itemType == 0) {
                            reportExposure(it)
                        }
                    }
                }
            }, false)
        }
    }

    // 解析入口统计参数
    fun parseEntranceData() {
        // With no entrance title, the source fields keep their empty defaults.
        if (!pageTitle.isNullOrEmpty()) {
            val bean = PushRouter.parseEntrance(pageTitle)
            lookUpSource = bean.look_up_source
            secondaryGradeIndent = bean.secondary_grade_indent
            thereGradeIndent = bean.there_grade_indent
            fourthGradeIndent = bean.four_grade_indent
            fiveGradeIndent = bean.five_grade_indent
            homeSubpageTitle = bean.home_subpage_title
            recommendName = bean.recommend_name
            channelName = bean.channel_name
            smsSendId = bean.smsSendId
        }
    }

    fun reportPageEnter(sourceType: Int, pageUrl: String) {
        // The sourceType parameter shadows the property. 1 maps to self_support, 2 to
        // channel_venue, and anything else to an empty name.
        val pageName = if (sourceType == 1)
            "self_support"
        else
            if (sourceType == 2) "channel_venue" else ""
        try {
            val params = JSONObject()
            params.put("api", "appapinew/queryProductByTopicPlate.do")
            params.put("params", signedQuery)
            params.put("pageUrl", pageUrl)
            params.put("pageName", pageName)

            val rootData = JSONObject()
            rootData.put("createtime", System.currentTimeMillis())
            rootData.put("operationtype", 2)
            rootData.put("data", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportDiscountPage() {
        try {
            val params = JSONObject()
            params.put("api", "appapinew/queryProductByTopicPlate.do")
            params.put("params", signedQuery)
            params.put("pageUrl", "/Special/Discount")
            params.put("pageName", "limit_discount")

            val rootData = JSONObject()
            rootData.put("createtime", System.currentTimeMillis())
            rootData.put("operationtype", 2)
            rootData.put("data", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: with no pageTitle, plateName "A" and isDiscount false, the string "限时特惠,A" is saved
     * as the entrance. With isDiscount true, the same string is logged through PushRouter with the
     * referrer instead.
     */
    fun trackPlateTitle(plateName: String, isDiscount: Boolean) {
        if (!pageTitle.isNullOrEmpty()) {
            AnalyticsHelper.saveAppKeyEntrance(pageTitle)
        } else if (isDiscount) {
            PushRouter.logEntrance("限时特惠,$plateName", referrer)
        } else {
            AnalyticsHelper.saveAppKeyEntrance("限时特惠,$plateName")
        }
    }

    fun trackTopicPage() {
        // The order of checks matters: a source 4 title containing the push marketing marker is
        // saved as it is, before the general non-empty case can log it.
        if (sourceType == 4 && pageTitle != null &&
                pageTitle.contains("消息推送营销")) {
            AnalyticsHelper.saveAppKeyEntrance(pageTitle)
        } else if (sourceType == 6) {
            AnalyticsHelper.saveAppKeyEntrance(pageTitle ?: "")
        } else if (!TextUtils.isEmpty(pageTitle)) {
            // The title and topic name are joined with no separator here, unlike the 专题, prefix
            // used when there is no title.
            PushRouter.logEntrance(pageTitle + topicBean?.topicName, referrer)
        } else {
            PushRouter.logEntrance("专题," + topicBean?.topicName, referrer)
        }
    }

    fun selectFilter(position: Int) {
        // Reselecting the current tab, or passing a position past the end of filterList, changes
        // nothing. A negative position passes this check and throws at the assignment below.
        if (selectedTabIndex == position || position >= filterList.size) {
            return
        }
        // The old index is cleared only if it still fits the list, because filterList may have
        // been replaced by a shorter list since it was set. Example: with selectedTabIndex 0 and 3
        // tabs, selecting 2 clears tab 0 and marks tab 2.
        if (selectedTabIndex > -1 && selectedTabIndex < filterList.size) {
            filterList[selectedTabIndex].isSelect = false
        }
        selectedTabIndex = position
        filterList[position].isSelect = true
    }
}
