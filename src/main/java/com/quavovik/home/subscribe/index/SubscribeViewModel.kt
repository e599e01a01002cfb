/*
 * Holds the subscription page's state and loads the subscribed-warehouse list. User id, login flag
 * and auth info are read from KvStore once, when the view model is built, while the fragment
 * writes entrance, subscribeIndex and smsSendId. loadSubscribeList signs the request and calls the
 * SubscribeRepository created in onPrepare. On success it rebuilds collectList with a header entry
 * and posts code 1; on failure it posts code 1 to errorLiveData.
 */
package com.quavovik.home.subscribe.index

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.SubscribeCollectBean
import java.util.HashMap
import kotlinx.coroutines.launch
import app.storage2.KvStore

class SubscribeViewModel : BaseMvvmViewModel() {
    
    var entrance: String? = null
    var subscribeIndex: String? = null
    private var messageBean: HomeMessageBean? = null

    private var userId: String? = KvStore.getInstance().store.getString("user_id", "")
    var smsSendId: String? = ""
    val isLoggedIn = KvStore.getInstance().store.getBoolean("login_status", false)

    /**
     * One instance that is cleared and refilled on every load, and that the fragment passes to the
     * adapter.
     */
    val collectList: ArrayList<SubscribeCollectBean> by lazy { arrayListOf() }

    init {
        messageBean = KvStore.getInstance().getObject("appUserAuthInfo", HomeMessageBean::class.java)
    }

    override fun onPrepare() {
        dataOwner = SubscribeRepository()
    }

    fun loadSubscribeList() {
        if (!checkNetwork(1)) return

        val params = HashMap<String, Any>().apply {
            put("userId", userId ?: "")
            put("timestamp", System.currentTimeMillis())
        }
        // The sign is computed over userId and timestamp before it is added, so "sign" is not part
        // of its own input.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)

        // If dataOwner is null, no request is made.
        viewModelScope.launch {
            (dataOwner as SubscribeRepository?)?.fetchSubscribeData(
                params,
                {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
                },
                {
                    // Rebuilt from scratch each time. A response of three shops gives four
                    // entries, with the header (id 0) first; an empty response leaves the list
                    // empty, so the fragment shows the empty state.
                    collectList.clear()
                    if (it.isNotEmpty()) collectList.add(SubscribeCollectBean(0L, "订阅仓位"))
                    collectList.addAll(it)
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                }
            )
        }
    }

    /**
     * Tab clicks pass an empty warehouse name; warehouse clicks pass "订阅仓位" as the area.
     */
    fun trackSubscribeClick(name: String, warehouseName: String) {
        val map = HashMap<String, String>()
        map["clickarea"] = name
        map["source_of_goods"] = warehouseName
        AnalyticsHelper.track("subscribe_to", map)
    }
}
