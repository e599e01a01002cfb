/*
 * Drives the lowest-discount subscription screen. It exposes the cached paged store list and
 * updates subscribe flags on loaded items in place. It also sends signed subscribe updates,
 * reports their outcome through the base loading, success and error live data, and handles
 * navigation and analytics. Stored auth info, user id and login status are read once at creation.
 * The screen sets position, subscribeFlag and source before calling the methods that read them,
 * and onPrepare must have set the repository before getSubscribeFlow or requestSubscribe can reach
 * it.
 */
package com.quavovik.home.subscribe.discount

import home.adapter.SubscribeStoreAdapter
import app.analytics.AnalyticsHelper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.HomeMessageBean
import com.quavovik.home.bean.SubscribeStoreBean
import kotlin.text.contains
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

/**
 * 最低折扣订阅仓位视图模型
 */
class SubscribeDiscountViewModel : BaseMvvmViewModel() {

    var subscribed = false
    /**
     * This is an index into the adapter's current snapshot, and both flag-update methods read the
     * item here, so it must be within the snapshot's size.
     */
    var position: Int = 0
    /**
     * This value is sent as updateSubscribeFlag; when it is 2, a successful request reports the
     * cancelled-subscription message.
     */
    var subscribeFlag: Int = 0
    var source: String? = null

    var authInfo: HomeMessageBean? = null
        private set
    private var userId: String? = null
    var loginStatus = false
        private set

    // 上报订阅来源时一并传递
    var pageName: String = ""

    var enabled: Boolean = true

    private fun reportSubscribeSource() {
        // For example, no source gives the default home path, source "A" gives "A,最低折扣", and a
        // source containing "消息推送营销" is sent unchanged.
        val str = when {
            TextUtils.isEmpty(source) -> "订阅,订阅-首页,最低折扣"
            !source.orEmpty().contains("消息推送营销") -> source + ",最低折扣"
            else -> source
        }.orEmpty()
        PushRouter.logSmsSendId(str, pageName)
    }

    /**
     * The values are read once here, so later changes to storage are not seen by this instance.
     */
    init {
        authInfo = KvStore.getInstance().getObject("appUserAuthInfo", HomeMessageBean::class.java)
        userId = KvStore.getInstance().store.getString("user_id", "")
        loginStatus = KvStore.getInstance().store.getBoolean("login_status", false)
    }

    override fun onPrepare() {
        setDataOwner(SubscribeDiscountRepository())
    }

    /**
     * 将与当前位置同一仓位的所有条目的订阅标记设为 1（[userUnSubscribe] 为 true 时）或 0，并刷新这些条目
     */
    fun setSubscribeFlagForWarehouse(userUnSubscribe: Boolean, adapter: SubscribeStoreAdapter) {
        // Every loaded item that shares the selected item's warehouseId is updated, not only the
        // one at position, so repeated rows for the same warehouse stay in step.
        val currentItem = adapter.snapshot().get(position) as? SubscribeStoreBean
        adapter.snapshot().forEachIndexed { index, item ->
            val targetItem = item as? SubscribeStoreBean
            if (targetItem?.warehouseId == currentItem?.warehouseId) {
                if (userUnSubscribe) {
                    targetItem?.subscribeFlag = 1
                } else {
                    targetItem?.subscribeFlag = 0
                }
                // 刷新当前项
                adapter.notifyItemChanged(index, 1)
            }
        }
    }

    /**
     * 点击取消订阅或者重新订阅
     */
    fun toggleSubscribeFlag(adapter: SubscribeStoreAdapter) {
        val currentItem = adapter.snapshot().get(position) as? SubscribeStoreBean
        adapter.snapshot().forEachIndexed { index, item ->
            val targetItem = item as? SubscribeStoreBean
            if (targetItem?.warehouseId == currentItem?.warehouseId) {
                // A flag of 1 flips to 0, and any other value, such as 0 or 3, becomes 1; the
                // payload 1 passed to notifyItemChanged lets the adapter do a partial rebind.
                if (targetItem?.subscribeFlag == 1) {
                    targetItem.subscribeFlag = 0
                } else {
                    targetItem?.subscribeFlag = 1
                }
                adapter.notifyItemChanged(index, 1)
            }
        }
    }

    /**
     * 更新仓位订阅状态
     */
    fun requestSubscribe(warehouseId: Long) {
        // Returns before loading is shown when checkNetwork reports no connection.
        if (!checkNetwork(3)) {
            return
        }
        loadingLiveData.postValue(true)

        val queryMap = hashMapOf<String, Any>().apply {
            put("warehouseId", warehouseId)
            put("updateSubscribeFlag", subscribeFlag)
            put("userId", userId!!)
            put("timestamp", System.currentTimeMillis())
        }
        // The map is signed after all its fields are set, in the same order as the paging source,
        // so the sign is not part of its own input.
        val sign = SignUtils.getInstance().generateObjectSign(queryMap)
        queryMap["sign"] = sign
        viewModelScope.launch {
            val dataOwner = getDataOwner<SubscribeDiscountRepository>()
            // Both callbacks clear loading and report with code 2, so the screen can tell this
            // result apart from its other results.
            dataOwner?.updateSubscribeFlag(
                queryMap,
                onError = { errorMsg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(
                        MvvmDataBean.MvvmErrorBean(
                            2, errorMsg
                        )
                    )
                }, onSuccess = {
                    loadingLiveData.postValue(false)
                    successLiveData.postValue(
                        MvvmDataBean.MvvmSuccessBean(
                            2,
                            if (subscribeFlag == 2) "已取消订阅" else ""
                        )
                    )
                })
        }
    }

    /**
     * Values outside 1 to 3, including 0, fall back to the default label.
     */
    fun getSubscribeLabel(subscribeFlag: Int): String? {
        return when (subscribeFlag) {
            1 -> "头像&仓位名"
            2 -> "取消订阅"
            3 -> "订阅"
            else -> "订阅仓位"
        }
    }

    /**
     * 获取 Paging 数据流
     */
    fun getSubscribeFlow() = (getDataOwner<SubscribeDiscountRepository>())?.getPagingFlow()
        ?.cachedIn(viewModelScope)

    fun navigateToGoods(goods_no: String, searchWarehouseName: String) {
        try {
            // The source is reported and the look-up source stored before the JSON params are
            // built, so both happen even if building the params fails.
            reportSubscribeSource()
            KvStore.getInstance().store.putString(
                "umeng/look_up_source", "订阅-首页最低折扣"
            )
            val paramObj = JSONObject()
            paramObj.put("goods_no", goods_no)
            paramObj.put("type", 5)
            paramObj.put("searchWarehouseName", searchWarehouseName)
            TheRouter.build(UserSession.getInstance().goodsRoute)
                .withString("json_params", paramObj.toString()).navigation()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun saveLookUpSource() {
        AnalyticsHelper.saveAppKeyEntrance(source.orEmpty())
    }

    fun markShopSubscribed() {
        // Writes the changed auth info back under the same key so later reads of appUserAuthInfo
        // see the shop as subscribed; nothing happens when no auth info was stored.
        if (authInfo != null) {
            authInfo?.setSubscribeShopFlag(true)
            KvStore.getInstance().putObject("appUserAuthInfo", authInfo)
        }
    }

    fun trackSubscribeClick(name: String, warehouseName: String) {
        // This local map shadows the source property.
        val source = HashMap<String, Any>().apply {
            put("clickarea", name)
            put("source_of_goods", warehouseName)
        }
        AnalyticsHelper.track("subscribe_to", source)
    }
}
