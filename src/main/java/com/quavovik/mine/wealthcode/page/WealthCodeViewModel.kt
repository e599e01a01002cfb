/*
 * Loads the rule text and then the tab list for the wealth code page, and reports results through
 * the loading, error and success live data of the base view model. fetchRuleMessage sends a signed
 * JSON body built from the stored user id and a timestamp. On success it stores the returned rule
 * text and flag, then starts fetchTabList, which sends that flag and replaces tabList.
 */
package com.quavovik.mine.wealthcode.page

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.mine.bean.WealthCodeTabBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.storage2.KvStore

class WealthCodeViewModel : BaseMvvmViewModel() {

    init {
        // Both fetch methods cast dataOwner to this repository type and skip the request if
        // dataOwner is null.
        dataOwner = WealthCodeRepository()
    }

    var newOldFlag = 0
    var newOldFlagV2 = 0

    val ruleLiveData by lazy { SingleLiveData<Boolean>() }

    var selectedTab = -1

    /**
     * Delegates to selectedTab, so reading or writing position reads or writes the same value,
     * which starts at -1.
     */
    var position by ::selectedTab
    var channelName = AnalyticsHelper.consumeAppKeyEntrance()
    var extraParam: String? = ""
    var fitmentParams: String? = ""

    /**
     * Read once at construction; a missing key yields an empty string, which is still sent as
     * userId.
     */
    val userId = KvStore.getInstance().store.getString("user_id", "").orEmpty()

    var ruleMessage = ""
    val tabList = arrayListOf<WealthCodeTabBean>()

    /**
     * 获取规则信息
     */
    fun fetchRuleMessage() {
        val params = hashMapOf<String, Any>()
        params["userId"] = userId
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        // The sign is computed before it is added to the map, so it covers only userId and
        // timestamp.
        params["sign"] = sign

        val jsonObject = JSONObject(params)
        val jsonData = jsonObject.toString()
        val body = jsonData.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            (dataOwner as WealthCodeRepository?)?.requestWealthCode(body, { errorMessage ->
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, errorMessage))
            }, { ruleResultBean ->
                ruleMessage = ruleResultBean.ruleMsg.orEmpty()
                newOldFlagV2 = ruleResultBean.newOldFlagV2

                ruleLiveData.postValue(true)

                // Chained here so the tab request carries the newOldFlagV2 just returned rather
                // than the initial 0.
                fetchTabList()
            })

        }
    }

    /**
     * 获取tab列表
     */
    fun fetchTabList() {
        loadingLiveData.postValue(true)

        val params = hashMapOf<String, Any>()
        params["userId"] = userId
        params["newOldFlagV2"] = newOldFlagV2
        params["timestamp"] = System.currentTimeMillis()
        // Here the signed fields are userId, newOldFlagV2 and timestamp.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        val jsonObject = JSONObject(params)
        val jsonData = jsonObject.toString()
        val body = jsonData.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            (dataOwner as WealthCodeRepository?)?.requestWealthCodeTabs(body, { errorMessage ->
                loadingLiveData.postValue(false)
                // Tab failures use code 1 and rule failures use code 3, so observers can tell the
                // two apart.
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, errorMessage))
            }, { tabList ->
                loadingLiveData.postValue(false)
                // The lambda parameter shadows the field, hence the qualified name; the list is
                // cleared and refilled in place, so holders of this instance see the new tabs.
                this@WealthCodeViewModel.tabList.clear()
                this@WealthCodeViewModel.tabList.addAll(tabList)
                // Posted after the list is refilled, so observers that read tabList on success see
                // the current data.
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }

}
