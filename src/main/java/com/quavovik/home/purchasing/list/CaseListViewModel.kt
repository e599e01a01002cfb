/*
 * Holds filter and search state for the purchasing case list and turns it into paged data.
 * fetchFilterLabels fills the four option lists that the UI shares by reference and reports their
 * sizes through paramsLiveData. The UI marks options as selected, and getCaseFlow then reads those
 * selections plus the keyword into a query map for a new cached Pager. applyKeyword sets the
 * keyword and clears every selection and panel position, so a later getCaseFlow searches by
 * keyword alone.
 */
package com.quavovik.home.purchasing.list

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.PurchasingListBean
import com.quavovik.home.bean.PurchasingPramsBean
import com.quavovik.home.bean.PurchasingPramsResultBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class CaseListViewModel @Inject constructor(val repository: CaseListRepository) : BaseViewModel() {

    var filterType: Int = 0

    var brandPage: Int = 0

    var shopTypePage: Int = 0
    var shopScalePage: Int = 0
    /**
     * Read once at construction; it may be null, and fetchFilterLabels sends an empty string in
     * that case.
     */
    private var userId: String? =
        KvStore.getInstance().store.getString("user_id", "")

    var filterValue: String = ""

    var hasMore: Boolean = true

    val paramsLiveData: SingleLiveData<PurchasingPramsResultBean> by lazy {
        SingleLiveData()
    }

    // ========== 筛选数据源（与 UI 共享）==========
    var mallTypes = arrayListOf<PurchasingPramsBean>()
    var provinces = arrayListOf<PurchasingPramsBean>()
    var brands = arrayListOf<PurchasingPramsBean>()
    var mallSizes = arrayListOf<PurchasingPramsBean>()
    var keyword = ""

    /**
     * Starts at -1, unlike the other panel positions, and applyKeyword restores that value.
     */
    var areaPage: Int = -1

    /** 获取筛选标签列表 */
    fun fetchFilterLabels() {
        // The sign is computed after userId and timestamp are in the map and added last, so it is
        // not part of its own input.
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        val sign: String = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val json = JSONObject(map).toString()
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        viewModelScope.launch {
            repository.requestCases(
                body,
                { errorMsg -> errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, errorMsg)) },
                { labels ->
                    val bean = PurchasingPramsResultBean()
                    for (labelBean in labels) {
                        // Labels with any other key are ignored. A list whose key is absent keeps
                        // its previous options, and its count in bean is not set here.
                        when (labelBean.key) {
                            "PROVINCE" -> {
                                // The list is cleared and refilled in place, not reassigned, so
                                // any code holding the same list object sees the new options.
                                provinces.clear(); provinces.addAll(labelBean.options)
                                bean.areaItemCount = labelBean.options.size
                            }
                            "BRAND" -> {
                                brands.clear(); brands.addAll(labelBean.options)
                                bean.brandItemCount = labelBean.options.size
                            }
                            "MALL_SIZE" -> {
                                mallSizes.clear(); mallSizes.addAll(labelBean.options)
                                bean.shopScaleCount = labelBean.options.size
                            }
                            "MALL_TYPE" -> {
                                mallTypes.clear(); mallTypes.addAll(labelBean.options)
                                bean.shopTypeCount = labelBean.options.size
                            }
                        }
                    }
                    paramsLiveData.postValue(bean)
                }
            )
        }
    }

    /** 构建查询参数 Map */
    private fun buildQueryMap(): HashMap<String, Any> {
        val dataObject = HashMap<String, Any>()
        try {
            // Only non-empty criteria are added, so with no keyword and no selection the map is
            // empty.
            if (!TextUtils.isEmpty(keyword)) dataObject["title"] = keyword
            if (brands.size > 0) {
                val arr = JSONArray()
                for (i in 0 until brands.size) if (brands[i].isSelect) arr.put(brands[i].key)
                if (arr.length() > 0) dataObject["brandIds"] = arr
            }
            if (mallTypes.size > 0) {
                for (i in 0 until mallTypes.size) {
                    // Only one mall type is sent; if several are selected, the last one in list
                    // order wins.
                    if (mallTypes[i].isSelect) dataObject["mallType"] = mallTypes[i].key
                }
            }
            if (provinces.size > 0) {
                val arr = JSONArray()
                for (i in 0 until provinces.size) if (provinces[i].isSelect) arr.put(provinces[i].key)
                if (arr.length() > 0) dataObject["provinceIds"] = arr
            }
            if (mallSizes.size > 0) {
                val arr = JSONArray()
                for (i in 0 until mallSizes.size) {
                    if (mallSizes[i].isSelect) {
                        // Example: a key "100-500" becomes {from: "100", to: "500"}, while a key
                        // with no dash becomes {from: key} with no upper bound.
                        val parts = mallSizes[i].key.split("-")
                        if (parts.isNotEmpty()) {
                            val obj = JSONObject()
                            obj.put("from", parts[0])
                            if (parts.size > 1) obj.put("to", parts[1])
                            arr.put(obj)
                        }
                    }
                }
                if (arr.length() > 0) dataObject["mallSizeList"] = arr
            }
        } catch (e: Exception) {
            // A failure partway through keeps the entries added so far and still returns the map.
            e.printStackTrace()
        }
        return dataObject
    }

    /** 构建全新 Pager Flow */
    fun getCaseFlow(): Flow<PagingData<PurchasingListBean>> {
        // Each call builds a new Pager from a snapshot of the current filters. After filters
        // change, a new flow must be collected, because earlier flows keep their old query.
        return repository.getCaseFlow(buildQueryMap()).cachedIn(viewModelScope)
    }

    /** 根据类型获取筛选列表 */
    fun getListByType(type: Int): ArrayList<PurchasingPramsBean> {
        // Codes 1 to 4 pick one of the shared lists; any other code returns a new empty list, so
        // changes made to it are not kept.
        return when (type) {
            1 -> mallTypes
            2 -> provinces
            3 -> brands
            4 -> mallSizes
            else -> arrayListOf()
        }
    }

    /** 根据类型获取面板位置 */
    fun getPageByType(type: Int): Int {
        // Unknown codes read as 0, and setPageByType ignores them.
        return when (type) {
            1 -> areaPage
            2 -> brandPage
            3 -> shopTypePage
            4 -> shopScalePage
            else -> 0
        }
    }

    /** 根据类型保存面板位置 */
    fun setPageByType(type: Int, page: Int) {
        when (type) {
            1 -> areaPage = page
            2 -> brandPage = page
            3 -> shopTypePage = page
            4 -> shopScalePage = page
        }
    }

    /** 应用文字搜索，并重置所有筛选状态 */
    fun applyKeyword(keywordStr: String) {
        // Only the selection flags are cleared; the loaded option lists stay in place for reuse.
        keyword = keywordStr
        filterType = 0
        brandPage = 0
        areaPage = -1
        shopTypePage = 0
        shopScalePage = 0
        // 清除选中状态
        for (bean in mallTypes) if (bean.isSelect) bean.isSelect = false
        for (bean in provinces) if (bean.isSelect) bean.isSelect = false
        for (bean in brands) if (bean.isSelect) bean.isSelect = false
        for (bean in mallSizes) if (bean.isSelect) bean.isSelect = false
    }

}
