/*
 * Backs the wealth-code screen: it builds a paged flow of WealthCodeBean items and turns screen
 * intents into navigation and analytics calls. createPagingFlow shows the loading indicator, then
 * pages in sizes of 6 through WealthCodePagingSource, whose callback copies its argument into the
 * UI state. handleIntent sends a goods tap to the goods page with a JSON parameter string, an
 * exposure to reportExposure, and a mall tap to the mall page.
 */
package com.quavovik.mine.wealthcode

import android.content.Intent

import androidx.lifecycle.viewModelScope

import analytics.EventTracker

import pagingsource.WealthCodePagingSource

import com.quavovik.base.mvi.IUIEffect
import com.quavovik.mine.bean.WealthCodeBean

import uistate.WealthCodeUiState

import flows.DataFlow

import loading.showLoading

import mvi.BaseMviViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import paging.PageConfig
import paging.PageData
import paging.PagerBuilder
import paging.cacheIn

import router.Router

import storage.AppStorage

class WealthCodeViewModel : BaseMviViewModel<WealthCodeIntent, WealthCodeUiState, IUIEffect>() {

    override fun initUiState() = WealthCodeUiState()

    fun createPagingFlow(): DataFlow<PageData<WealthCodeBean>> {
        // The loading indicator appears as soon as the flow is built, before the first page
        // arrives.
        showLoading()
        return cacheIn(
            PagerBuilder(
                config = PageConfig(pageSize = 6),
                sourceFactory = {
                    WealthCodePagingSource { source ->
                        updateUiState { copy(source) }
                    }
                }
            ).flow,
            viewModelScope
        )
    }

    public override fun handleIntent(intent: WealthCodeIntent) {
        when (intent) {
            is WealthCodeIntent.GoodsClick -> {
                val params = JSONObject()
                // A JSONException from any put skips the rest of the block, including navigation,
                // and is only printed. The storage write and tracking call may already have run by
                // then.
                try {
                    AppStorage.getInstance().getStore()
                        .putString("umeng/look_up_source", "\u8d22\u5bcc\u5bc6\u7801")
                    EventTracker.recordSourcePath("\u8d22\u5bcc\u5bc6\u7801," + intent.value.secondSource + "," + intent.value.thirdSource)

                    params.put("goods_no", intent.value.goodsNo)
                    params.put("type", 6)

                    val jsonArray = JSONArray()
                    intent.value.wealthCodeListWarehouseVoList.forEach {
                        val wealthCodeSize = JSONObject()
                        wealthCodeSize.put("sizeStr", it.sizeStr)
                        wealthCodeSize.put("warehouseId", it.warehouseId)
                        wealthCodeSize.put("warehouseName", it.warehouseName)
                        jsonArray.put(wealthCodeSize)
                    }
                    // The warehouse list is stored as a JSON string, not a nested array. For
                    // example, one warehouse gives
                    // "wealthCodeListWarehouseVoList":"[{\"sizeStr\":...}]" inside json_params.
                    params.put("wealthCodeListWarehouseVoList", jsonArray.toString())

                    Router.getInstance().build("/goods/index")
                        .withString("json_params", params.toString())
                        .withString("btnid", "")
                        .navigation()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            is WealthCodeIntent.Exposure -> reportExposure(intent.item)

            WealthCodeIntent.MallClick -> {
                // With CLEAR_TOP and SINGLE_TOP, an existing mall activity in the stack gets the
                // intent, and the activities above it are removed. Tab index 0 is requested.
                Router.getInstance().build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
            }
        }
    }

    fun reportExposure(item: WealthCodeBean) {
        // Null fields become empty strings, so every key is always sent. if_pic picks one of two
        // fixed labels depending on whether picUrl is null or empty, and the three label keys are
        // always empty.
        val arrayMaps = HashMap<String, Any>()
        arrayMaps["item_no"] = item.goodsNo ?: ""
        arrayMaps["brand"] = item.brand ?: ""
        arrayMaps["commodity_broad_heading"] = item.cateOne ?: ""
        arrayMaps["classify"] = item.cateTwo ?: ""
        arrayMaps["secondary_classification"] = item.cateThree ?: ""
        arrayMaps["goods_season"] = item.season ?: ""
        arrayMaps["sex"] = item.sex ?: ""
        arrayMaps["if_pic"] = if (item.picUrl.isNullOrEmpty()) "\u5426" else "\u662f"
        arrayMaps["if_label"] = ""
        arrayMaps["label_classify"] = ""
        arrayMaps["billboard_name"] = ""
        arrayMaps["look_up_source"] = "\u8d22\u5bcc\u5bc6\u7801"
        arrayMaps["secondary_grade_indent"] = item.secondSource ?: ""
        arrayMaps["there_grade_indent"] = item.thirdSource ?: ""
        EventTracker.onEvent("zx_exposure_recommend", arrayMaps)
    }
}
