/*
 * Backs a bulk-goods detail screen. loadBulkGoods signs a request and fetches the detail, then
 * stores it and its warehouses, posts success or error live data and sends a detail analytics
 * event. getBulkGoodsPagingFlow exposes a paged list of related goods, cached in viewModelScope,
 * and records the current page. parseEntranceSource turns the source fields set by the screen into
 * the look-up source and grade fields, and trackDetailInfo reads those fields when the detail
 * arrives. So parseEntranceSource has to run before loadBulkGoods completes for those fields to be
 * sent. reportSource and setUmengSource choose between sourceTitle and a fixed marketing label
 * based on sourceType.
 */
package com.quavovik.goods.multi.bulk

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.AnalyticsHelper
import app.session.PushRouter
import app.storage2.KvStore
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.MultiBulkGoodsBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class MultiBulkViewModel @Inject constructor(
    val repository: BulkGoodsRepository
) : BaseViewModel() {

    // 商品详情
    var goodsDetail: GoodsDetailBean? = null
    /**
     * sourceType picks branches in several methods: 13 adds code parameters to the detail request,
     * 6 and 14 rewrite the title, and 6, 13 and 14 report their own title.
     */
    var sourceType = 0
    var pageSize = 0
    var currentPage = 0

    var defaultLookUpSource = ""
    var sourceTitle = ""
    var homeSubpageTitle: String? = ""
    var recommendName: String? = ""
    var channelName: String? = ""
    var lookUpSource: String? = ""
    var secondaryGradeIndent: String? = ""
    var thereGradeIndent: String? = ""
    var fourGradeIndent: String? = ""
    var fiveGradeIndent: String? = ""
    var wealthCodeListStr = ""

    // 从本地存取 userId
    private val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
    /**
     * The same map is reused for every detail event and cleared before each use.
     */
    var trackParams: HashMap<String, String> = HashMap()

    var firstLoad = true
    val warehouseList by lazy { ArrayList<GoodsStorageBean>() }

    var searchKeyword: String? = ""

    var minPrice: Double? = 0.0
    var maxPrice: Double? = 0.0

    var bulkId: Long? = 0L
    var bid: Long? = 0L
    var articleNo: String? = ""

    override fun onCleared() {
        goodsDetail = null
        warehouseList.clear()
        super.onCleared()
    }

    // 获取大宗详情
    fun loadBulkGoods() {
        page = 1
        val params = HashMap<String, Any>().apply {
            // A null bulkId or articleNo is sent as 0 or as an empty string.
            this["blukId"] = bulkId ?: 0L
            this["articleno"] = articleNo ?: ""
            this["userId"] = userId
            // Only source type 13 adds codeFlag 1 and the wealth code string to the request.
            if (sourceType == 13) {
                this["codeFlag"] = 1
                this["wealthCodeListWarehouseVoListStr"] = wealthCodeListStr
            }
            this["timestamp"] = System.currentTimeMillis()
        }
        // The sign is computed after the timestamp and the other keys are set, so they are all
        // part of its input, and the sign itself is added afterwards.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            // Both the error and success beans use 1 as their tag, so observers can pair them with
            // this request.
            repository.fetchGoods(params, { errStr ->
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, errStr))
            }) {
                goodsDetail = it
                // The list is cleared before adding, so a reload replaces the warehouses instead
                // of appending to them, and a null wareHouses leaves the list empty.
                warehouseList.clear()
                warehouseList.addAll(it.wareHouses ?: arrayListOf())
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                // Tracking runs after goodsDetail is set, because trackDetailInfo does nothing
                // while it is null.
                trackDetailInfo()
            }
        }
    }

    fun getBulkGoodsPagingFlow(): Flow<PagingData<MultiBulkGoodsBean>> {
        val params = HashMap<String, Any>().apply {
            this["bulkProductDetailTebFlag"] = 1
            // A null bid or articleNo becomes 0 or an empty string in the paging parameters.
            this["bid"] = bid ?: 0L
            this["goodsNoForBulkTeb"] = articleNo ?: ""
        }
        return repository
            .pagingFlow(params) {
                // Each page the source reports is stored, so currentPage follows the most recently
                // requested page.
                currentPage = it
            }
            .cachedIn(viewModelScope)
    }

    fun nullToEmpty(string: String?): String {
        return string ?: ""
    }

    // 打开大宗详情
    fun openBulkDetail(goodsNo: String?, bulkId: Long) {
        try {
            // The stored look-up source is overwritten with a fixed label before the detail screen
            // opens.
            KvStore.getInstance().store.putString("umeng/look_up_source", "大宗商品")
            reportSource()
            val linkWrapper = JSONObject()
            linkWrapper.put("goods_no", goodsNo)
            // The bulk id goes into the JSON as a string, and the whole object is passed to the
            // route as one string extra.
            linkWrapper.put("bulkId", bulkId.toString())
            TheRouter.build("/goods/bulkDetail")
                .withString("json_params", linkWrapper.toString())
                .navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取来源通用字段
     *
     * sourceTitle 为空时使用 defaultLookUpSource 兜底
     */
    fun parseEntranceSource() {
        // Example: a title of "A,B" that matches the second filter, with an empty
        // defaultLookUpSource, gives a lookUpSource of "A".
        if (sourceTitle.isNotEmpty()) {
            if (AnalyticsHelper.matchesSecondFilter(sourceTitle)) {
                lookUpSource = if (!TextUtils.isEmpty(defaultLookUpSource)) defaultLookUpSource else sourceTitle.split(",").toTypedArray()[0]
            } else {
                // Types 6 and 14 replace their product-type label with the bulk label before
                // parsing, so the parsed fields name bulk goods.
                if (sourceType == 6) {
                    // 如果是普通的商品，sourceTitle强行替换一下
                    sourceTitle = sourceTitle.replace("普通商品", "大宗商品")
                } else if (sourceType == 14) {
                    sourceTitle = sourceTitle.replace("精选联盟", "大宗商品")
                }
                val parseBean = PushRouter.parseEntrance(sourceTitle)
                lookUpSource = parseBean.look_up_source
                secondaryGradeIndent = parseBean.secondary_grade_indent
                thereGradeIndent = parseBean.there_grade_indent
                fourGradeIndent = parseBean.four_grade_indent
                fiveGradeIndent = parseBean.five_grade_indent
                homeSubpageTitle = parseBean.home_subpage_title
                recommendName = parseBean.recommend_name
                channelName = parseBean.channel_name
            }
        } else {
            // An empty title sets only lookUpSource, and the grade and channel fields keep their
            // earlier values.
            lookUpSource = defaultLookUpSource
        }
    }

    /**
     * 上报来源
     */
    fun reportSource() {
        // Types 6, 13 and 14 report their own title as the entrance, and every other type reports
        // a fixed marketing entrance.
        if (sourceType == 6 || sourceType == 13
            || sourceType == 14
        ) {
            AnalyticsHelper.saveAppKeyEntrance(sourceTitle)
        } else {
            AnalyticsHelper.saveAppKeyEntrance("营销整合,营销整合-大宗选货")
        }
    }

    /**
     * Uses the same choice as reportSource, but writes the value to the key-value store instead of
     * to analytics.
     */
    fun setUmengSource() {
        if (sourceType == 6 || sourceType == 13
            || sourceType == 14
        ) {
            KvStore.getInstance().store.putString("umeng/look_up_source", sourceTitle)
        } else {
            KvStore.getInstance().store.putString("umeng/look_up_source", "营销整合,营销整合-大宗选货")
        }
    }

    // 上报通用参数
    private fun trackDetailInfo() {
        if (goodsDetail != null) {
            // The map is cleared so that fields from an earlier detail load are not carried into
            // this event.
            trackParams.clear()
            trackParams["look_up_source"] = lookUpSource ?: ""
            // Optional fields are only added when they are non-empty, so the event leaves them out
            // rather than sending blanks.
            if (!TextUtils.isEmpty(secondaryGradeIndent)) {
                trackParams["secondary_grade_indent"] = secondaryGradeIndent ?: ""
            }
            if (!TextUtils.isEmpty(thereGradeIndent)) {
                trackParams["there_grade_indent"] = thereGradeIndent ?: ""
            }
            if (!TextUtils.isEmpty(fourGradeIndent)) {
                trackParams["four_grade_indent"] = fourGradeIndent ?: ""
            }
            if (!TextUtils.isEmpty(fiveGradeIndent)) {
                trackParams["five_grade_indent"] = fiveGradeIndent ?: ""
            }
            if (!TextUtils.isEmpty(homeSubpageTitle)) {
                trackParams["home_subpage_title"] = homeSubpageTitle ?: ""
            }
            if (!TextUtils.isEmpty(recommendName)) {
                trackParams["recommend_name"] = recommendName ?: ""
            }
            if (!TextUtils.isEmpty(channelName)) {
                trackParams["channel_name"] = channelName ?: ""
            }
            if (goodsDetail != null) {
                trackParams["item_no"] = goodsDetail!!.goods_no
                trackParams["brand"] = goodsDetail!!.bname
                trackParams["commodity_broad_heading"] = goodsDetail!!.cnameOne
                trackParams["classify"] = goodsDetail!!.cnameTwo
                trackParams["secondary_classification"] = goodsDetail!!.cnameThree
                trackParams["goods_season"] = goodsDetail!!.season
                trackParams["sex"] = goodsDetail!!.sex
                // Of these detail fields, only the name goes through nullToEmpty.
                trackParams["trade_name"] = nullToEmpty(goodsDetail!!.name)
            }
            AnalyticsHelper.track("detailed_information", trackParams)
        }
    }

    // 上报自定义参数
    fun trackClick(type: Int, name: String) {
        // Types 1 and 2 send different events with the same clickarea key, and any other type
        // sends nothing.
        if (type == 1) {
            val params = HashMap<String, String>()
            params["clickarea"] = name
            AnalyticsHelper.track("every_prompt_register_popup", params)
        } else if (type == 2) {
            val params = HashMap<String, String>()
            params["clickarea"] = name
            AnalyticsHelper.track("detailed_information", params)
        }
    }

    // 创建时刻
    val createTime = System.currentTimeMillis()
    /**
     * The login status is read once, when the view model is created, so later logins do not change
     * it in this instance.
     */
    val loginStatus =
        KvStore.getInstance().store.getBoolean("login_status", false)
}
