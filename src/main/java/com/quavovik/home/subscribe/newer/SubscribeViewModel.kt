/*
 * Holds the state of the subscribed-store new-products screen. It covers paging data cached in the
 * view-model scope, subscribe requests whose results go to the loading, error and success
 * LiveData, in-place flag edits on the adapter's loaded items, and navigation and analytics calls.
 * onPrepare must set the repository first; otherwise getPagingFlow returns null and
 * updateSubscribe sends nothing. Callers set position and subscribeFlag before the flag-editing
 * methods and updateSubscribe read them.
 */
package com.quavovik.home.subscribe.newer

import home.adapter.SubscribeStoreAdapter
import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.SubscribeCollectBean
import com.quavovik.home.bean.SubscribeStoreBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class SubscribeViewModel: BaseMvvmViewModel() {
    var source: String? = null
    var subscribed = false
    var position = 0
    var subscribeFlag = 0
    private var userId: String? = KvStore.getInstance().getStore()
        .getString("user_id", "")
    var loggedIn: Boolean = KvStore.getInstance().getStore()
        .getBoolean("login_status", false)
    var extraInfo: String? = ""
    val collectList by lazy { arrayListOf<SubscribeCollectBean>() }
    var authInfo: HomeMessageBean? =
        KvStore.getInstance().getObject("appUserAuthInfo", HomeMessageBean::class.java)
    var hasMore = true


    override fun onPrepare() {
        dataOwner = SubscribeNewerRepository()
    }

    fun getPagingFlow(): Flow<PagingData<SubscribeStoreBean>>? =
        (dataOwner as SubscribeNewerRepository?)?.getPagingData()?.cachedIn(viewModelScope)

    private fun trackSource() {
        // With no source, a fixed default tag is logged. A source that contains the push-marketing
        // marker is logged unchanged, and any other source gets the new-products tag added after a
        // comma.
        val trackedSource = if (!TextUtils.isEmpty(source)) {
            if (source?.contains("消息推送营销") == true) source ?: ""
            else "$source,上新"
        } else "订阅,订阅-首页,上新"
        PushRouter.logSmsSendId(
            trackedSource,
            extraInfo
        )
    }

    fun applySubscribeFlag(subscribed: Boolean, adapter: SubscribeStoreAdapter) {
        // Every loaded item that shares the warehouse of the item at position is updated, because
        // one warehouse can fill several rows. Payload 1 is handed to the adapter's bind for each
        // changed row.
        val warehouseId = adapter.snapshot()[position]?.warehouseId
        adapter.snapshot().forEachIndexed { index, subscribeStoreBean ->
            if (subscribeStoreBean?.warehouseId == warehouseId) {
                if (subscribed) subscribeStoreBean?.subscribeFlag = 1
                else subscribeStoreBean?.subscribeFlag = 0
                adapter.notifyItemChanged(index, 1)
            }
        }
    }

    fun toggleSubscribeFlag(adapter: SubscribeStoreAdapter) {
        val warehouseId = adapter.snapshot()[position]?.warehouseId
        adapter.snapshot().forEachIndexed { index, subscribeStoreBean ->
            if (subscribeStoreBean?.warehouseId == warehouseId) {
                // A flag of 1 becomes 0, and any other value becomes 1.
                if (subscribeStoreBean?.subscribeFlag == 1) subscribeStoreBean?.subscribeFlag = 0
                else subscribeStoreBean?.subscribeFlag = 1
                adapter.notifyItemChanged(index, 1)
            }
        }
    }

    fun updateSubscribe(warehouseId: Long) {
        // When checkNetwork(3) reports false, no request is sent and the loading state is left
        // unchanged.
        if (!checkNetwork(3)) return
        loadingLiveData.postValue(true)
        val job = HashMap<String, Any>()
        job["warehouseId"] = warehouseId
        job["updateSubscribeFlag"] = subscribeFlag
        // userId is read once at construction, and the !! throws if no user_id string was stored.
        job["userId"] = userId!!
        job["timestamp"] = System.currentTimeMillis()
        // As in the paging source, the sign is computed last over the fields put before it.
        job["sign"] = SignUtils.getInstance().generateObjectSign(job)
        job.let {
            viewModelScope.launch {
                (dataOwner as SubscribeNewerRepository?)?.updateSubscribeFlag(job, {
                    // Both callbacks clear the loading indicator before they post their result.
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
                }, {
                    loadingLiveData.postValue(false)
                    // A subscribeFlag of 2 posts success code 3 with the unsubscribed message. Any
                    // other value posts code 2 with an empty message.
                    if (subscribeFlag == 2) successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            3,
                            "已取消订阅"
                        )
                    )
                    else successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                })
            }
        }
    }

    fun getActionText(subscribeFlag: Int): String {
        // Any flag outside 1 to 3 falls back to the default label.
        return when(subscribeFlag) {
            1 -> "头像&仓位名"
            2 -> "取消订阅"
            3 -> "订阅"
            else -> "订阅仓位"
        }
    }

    fun openGoodsDetail(goods_no: String, warehouseName: String?) {
        try {
            trackSource()
            KvStore.getInstance().getStore().putString("umeng/look_up_source", "订阅-首页上新")
            val parmas = JSONObject().apply {
                put("goods_no", goods_no)
                put("type", 5)
                put("searchWarehouseName", warehouseName)
            }
            // The route comes from the user session. The goods number, type 5 and warehouse name
            // travel as one JSON string extra, and a JSONException stops the call before
            // navigation and is only printed.
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", parmas.toString()).navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackSourceClick() {
        AnalyticsHelper.saveAppKeyEntrance(source ?: "")
    }

    fun markSubscribedShop() {
        // The auth info is loaded once at construction, so nothing is saved when none was stored.
        // Otherwise the updated object is written back under the same key.
        authInfo?.let {
            it.isSubscribeShopFlag = true
            KvStore.getInstance().putObject("appUserAuthInfo", it)
        }
    }

    fun trackSubscribeClick(name: String, warehouseName: String) {
        val map = HashMap<String, Any>().apply {
            put("clickarea", name)
            put("source_of_goods", warehouseName)
        }
        // The clicked area and the warehouse name are sent together under the subscribe_to event.
        AnalyticsHelper.track("subscribe_to", map)
    }

}
