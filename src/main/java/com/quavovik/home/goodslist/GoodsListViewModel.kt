/*
 * Holds the goods-list request parameters, feeds a paged list and reports clicks and exposures to
 * analytics. The activity sets the three apply* fields before goodsListPagingFlow is called,
 * because that method copies them once. The entrance source is read once at construction. It is
 * reused as the click-entrance prefix and split into grade levels for exposure events.
 */
package com.quavovik.home.goodslist

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.mvi.IUiIntent
import com.quavovik.base.mvi.MviViewModel
import com.quavovik.home.bean.SearchGoodsBean
import com.quavovik.home.source.GoodsListPagingSource
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore

class GoodsListViewModel : MviViewModel() {

    private val loggedIn: Boolean = KvStore.getInstance().store.getBoolean("login_status", false)
    var applySourceDetail: String = ""
    var applyBrand: String = ""
    var applyParam: String = ""
    /**
     * Captured once per view model, so every later click and exposure uses the same value.
     */
    private var source: String? =
        AnalyticsHelper.consumeAppKeyEntrance()

    var lookUpSource: String? = null
    var secondaryGradeIndent: String? = null
    var thereGradeIndent: String? = null

    open fun onIntent(intent: GoodsListUiIntent) {
    }

    override fun createInitialState(): GoodsListState = GoodsListState()

    /**
     * Any intent that is not a GoodsListUiIntent makes the cast throw ClassCastException.
     */
    override fun handleIntent(intent: IUiIntent) {
        onIntent(intent as GoodsListUiIntent)
    }

    /**
     * Each call builds a new Pager. The request map is a snapshot of the apply* fields at call
     * time, so later changes are not seen by this flow.
     */
    fun goodsListPagingFlow(): Flow<PagingData<SearchGoodsBean>> {
        val map = hashMapOf<String, Any?>(
            "applySourceDetail" to applySourceDetail,
            "applybrand" to applyBrand,
            "applyParam" to applyParam
        )
        return Pager(
            config = PagingConfig(pageSize = 6)
        ) {
            // The factory runs on every refresh. Each new source reuses the same map and source,
            // and its onSuccess callback copies the back image and texts into the screen state.
            GoodsListPagingSource(
                map = map,
                gradeIndents = source,
                onSuccess = { backPic, backTitle, backMessage ->
                    updateState {
                        (it as GoodsListState).copy(
                            backPic = backPic,
                            backTitle = backTitle,
                            backMessage = backMessage
                        )
                    }
                }
            )
        }.flow.cachedIn(viewModelScope)
    }

    fun onGoodsClick(bean: SearchGoodsBean) {
        try {
            // For example, source "home,banner" and messageTypeDetail "hot" give
            // "home,banner,hot,货单". A null source is appended as the text "null".
            val sb = StringBuilder()
            sb.append(source).append(",")
            sb.append(bean.messageTypeDetail ?: "").append(",")
            sb.append("货单")
            AnalyticsHelper.saveAppKeyEntrance(sb.toString())
            val json = JSONObject()
            json.put("goods_no", bean.goodsNo ?: "")
            TheRouter.build(UserSession.instance.goodsRoute)
                .withString("json_params", json.toString())
                .navigation()
        } catch (e: Exception) {
            // Any failure while building or navigating is only printed, so the click does nothing.
            e.printStackTrace()
        }
    }

    fun trackExposure(bean: SearchGoodsBean) {
        val map = HashMap<String, String>()
        map["item_no"] = bean.goodsNo ?: ""
        map["brand"] = bean.brandName ?: ""
        map["commodity_broad_heading"] = bean.cnameOne ?: ""
        map["classify"] = bean.cnameTwo ?: ""
        map["secondary_classification"] = bean.cnameThree ?: ""
        map["goods_season"] = bean.season ?: ""
        map["proxy_price_low"] = bean.proxyPrice.toString()
        map["source_of_goods"] = bean.lowestDiscountWarehouseName ?: ""
        map["sex"] = bean.sex ?: ""
        map["trade_name"] = bean.productName ?: ""
        val hasPic = !bean.picPath.isNullOrEmpty()
        map["if_pic"] = if (hasPic) "是" else "否"
        val hasLabel = bean.goodsRankTag != null
        // With goodsRankName "Hot" and goodsRank 3, billboard_name becomes "Hot·TOP3". A rank of 0
        // leaves just "Hot".
        val topText = if (bean.goodsRankTag?.goodsRank == 0) "" else "·TOP${bean.goodsRankTag?.goodsRank}"
        map["if_label"] = if (hasLabel) "是" else "否"
        map["label_classify"] = if (hasLabel) "商品排行榜" else ""
        map["billboard_name"] = if (hasLabel) "${bean.goodsRankTag?.goodsRankName}${topText}" else ""

        // Split the comma-separated entrance source into up to three grade levels once
        if (!TextUtils.isEmpty(source) && TextUtils.isEmpty(lookUpSource)) {
            // For example, "a,b" sets lookUpSource to "a" and secondaryGradeIndent to "b", and
            // thereGradeIndent stays null. Four or more parts set nothing, so lookUpSource stays
            // empty and the split is tried again on the next exposure.
            val split = source.orEmpty().split(",")
            when (split.size) {
                1 -> lookUpSource = split[0]
                2 -> {
                    lookUpSource = split[0]
                    secondaryGradeIndent = split[1]
                }
                3 -> {
                    lookUpSource = split[0]
                    secondaryGradeIndent = split[1]
                    thereGradeIndent = split[2]
                }
            }
        }
        map["look_up_source"] = lookUpSource ?: ""
        map["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        map["there_grade_indent"] = thereGradeIndent ?: ""
        // The fourth and fifth levels come from the item and a fixed label, the same two parts
        // that onGoodsClick appends.
        map["four_grade_indent"] = bean.messageTypeDetail ?: ""
        map["five_grade_indent"] = "货单"
        AnalyticsHelper.track("zx_exposure_recommend", map)
    }
}
