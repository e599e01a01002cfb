/*
 * Backs the category page. It holds the selected first-, second- and third-level category ids, a
 * list of category items and a cached paging flow of recommended goods. It turns user clicks into
 * AnalyticsHelper events, KvStore writes and navigation. onRecommendClick saves the entrance
 * string, tracks the click and then routes to the goods detail page. selectThirdLevelCategory
 * stores the third-level id before anything reads it.
 */
package com.quavovik.home.newindex.category

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.home.bean.HomeCategoryItemBean
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.recommend.source.RecommendPagingSource
import app.analytics.AnalyticsHelper
import app.session.UserSession
import app.storage2.KvStore
import org.json.JSONObject

/**
 * HomeCategoryViewModel - 分类页面ViewModel
 */
class HomeCategoryViewModel(private val repository: HomeCategoryFragmentEntryPoint) :
    BaseViewModel() {

    /**
     * These are public and read by reportCategoryBtnId when it runs, so a level's id must be
     * assigned before that level's path is built.
     */
    var level1Id: Long = 0
    var level2Id: Long = 0
    var level3Id: Long = 0

    private val loggedIn: Boolean =
        KvStore.getInstance().store.getBoolean("login_status", false)
    private val userId: String =
        KvStore.getInstance().store.getString("user_id", "") ?: ""

    /**
     * A null value is interpolated as the text "null", both in the paging source name and in the
     * saved entrance string.
     */
    var sourceTitle: String? = ""

    /**
     * Created lazily on first access; onCleared empties it.
     */
    val categoryItems: ArrayList<HomeCategoryItemBean> by lazy {
        ArrayList()
    }

    /**
     * 分页数据流
     */
    val pagingFlow = Pager(PagingConfig(pageSize = 6)) {
        // The factory runs each time the Pager needs a new source, so a later change to
        // sourceTitle only shows up after a refresh. cachedIn keeps the loaded pages in
        // viewModelScope, so a new collector reuses them.
        RecommendPagingSource(sourceTitle + "-智能推荐", true)
    }.flow.cachedIn(viewModelScope)

    override fun onCleared() {
        // Clears the list before the base cleanup runs.
        categoryItems.clear()
        super.onCleared()
    }

    /**
     * 组装商品类目点击 BtnId 数据
     * @param level 层级（1=一级，2=二级，3=三级）
     */
    fun reportCategoryBtnId(level: Int) {
        try {
            // Builds a comma-joined id path. For example, with level2Id = 12, level 2 gives
            // "540,541,12". Any level other than 1 or 2 falls to the third-level form.
            val btnId = when (level) {
                1 -> "540,$level1Id"
                2 -> "540,541,$level2Id"
                else -> "540,541,$level3Id"
            }
            val jo = JSONObject().apply {
                put("type", "")
                put("pageUrl", "/look/GoodsIndex")
                put("pageName", "find_goods")
                put("btnid", btnId)
            }
            val params = JSONObject().apply {
                put("createtime", System.currentTimeMillis())
                put("operationtype", 0)
                put("data", jo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 组装三级分类项点击 BtnId 数据
     */
    fun reportGoodsIndexClick(threeBean: HomeCategoryItemBean) {
        try {
            val jo = JSONObject().apply {
                put("type", "")
                put("pageUrl", "/look/GoodsIndex")
                put("pageName", "find_goods")
                // A null btnid becomes 0L.
                put("btnid", threeBean.btnid?.toLong() ?: 0L)
            }
            val params = JSONObject().apply {
                put("createtime", System.currentTimeMillis())
                put("operationtype", 0)
                put("data", jo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 选择三级分类并上报埋点
     */
    fun selectThirdLevelCategory(third_category_id: Long, item: HomeCategoryItemBean) {
        // The id is stored first so that reportCategoryBtnId(3) builds its path from this
        // selection. The code then records the classify click and writes 分类 as the look-up source.
        this.level3Id = third_category_id
        reportCategoryBtnId(3)
        reportClassifyClick(3, item)
        KvStore.getInstance().store.putString("umeng/look_up_source", "分类")
    }

    /**
     * 跳转商品详情页
     */
    fun navigateToGoodsDetail(goodsNo: String?, wealthCodeRecommendFlag: Int) {
        try {
            val params = JSONObject().apply {
                put("goods_no", goodsNo)
                // The type key is added only when the flag equals 1; otherwise the JSON carries
                // goods_no alone.
                if (wealthCodeRecommendFlag == 1) {
                    put("type", 9)
                }
            }
            // The route comes from UserSession's goodsRoute, and the parameters travel as one JSON
            // string under json_params. An exception while building or navigating is printed and
            // does not reach the caller.
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", params.toString())
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报品牌点击埋点
     */
    fun reportBrandClick(item: HomeCategoryItemBean) {
        KvStore.getInstance().store.putString("umeng/look_up_source", "分类")
        val params = HashMap<String, Any>()
        params["brand_name"] = item.name ?: ""
        var label = ""
        // A hotSaleOrSearch value of 1 maps to 热销 and 2 maps to 热搜; any other value leaves the
        // label empty.
        when (item.hotSaleOrSearch) {
            1 -> label = "热销"
            2 -> label = "热搜"
        }
        params["label_classify"] = label
        AnalyticsHelper.track("find_product", params)
    }

    /**
     * 上报分类点击埋点
     * @param level 层级（1=一级，2=二级，3=三级）
     */
    fun reportClassifyClick(level: Int, item: HomeCategoryItemBean) {
        val params = HashMap<String, Any>()
        // Any level other than 1 or 2, including 0 or a negative value, is labelled 三级.
        val levelTitle: String = when (level) {
            1 -> "一级"
            2 -> "二级"
            else -> "三级"
        }
        var label = ""
        when (item.hotSaleOrSearch) {
            1 -> label = "热销"
            2 -> label = "热搜"
        }
        params["classify_level"] = levelTitle
        params["classify_name"] = item.name ?: ""
        params["label_classify"] = label
        AnalyticsHelper.track("find_product", params)
    }

    /**
     * 推荐商品点击
     */
    fun onRecommendClick(recommendBean: RecommendBean) {
        // The entrance string joins a fixed prefix, the sourceTitle-based name and the item's
        // source with commas. It is saved before the click is tracked and before navigation
        // starts.
        AnalyticsHelper.saveAppKeyEntrance("智能推荐营销,$sourceTitle-智能推荐,${recommendBean.source}")
        reportRecommendClick(recommendBean)
        navigateToGoodsDetail(recommendBean.goodsNo, recommendBean.wealthCodeRecommendFlag)
    }

    /**
     * 上报智能推荐点击埋点
     */
    private fun reportRecommendClick(recommendBean: RecommendBean) {
        val importOnDiamond = recommendBean.source
        // No event is sent when source is null or empty; TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(importOnDiamond)) {
            val params = hashMapOf<String, Any>(
                "sell_item_no" to recommendBean.goodsNo,
                "sell_brand" to recommendBean.brandName,
                "sell_goods_season" to recommendBean.season,
                "sell_classify" to recommendBean.subCate,
                "sell_goods_ilk" to importOnDiamond,
                "troll_sell_mouth" to "${sourceTitle}-智能推荐",
                "clickarea" to "APP-查看商品详情"
            )
            AnalyticsHelper.track("intelligent_recommendation_click", params)
        }
    }
}
