/*
 * Holds the state of a subscribe store screen: warehouse id, channel, keyword, selected tab,
 * subscription flag and the loaded detail with its tabs. Three requests, loadTabs, updateSubscribe
 * and recordVisit, follow the same path. Each checks the network, builds a parameter map of
 * warehouseId, userId and timestamp, signs that map with SignUtils and then launches a coroutine
 * on the repository. Results go to loadingLiveData, successLiveData and errorLiveData, tagged with
 * codes 1, 2 or 3 so observers can tell the requests apart. onPrepare must run first, because
 * every request casts dataOwner and does nothing while it is null.
 */
package com.quavovik.home.subscribe.store

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHelper
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeDetailBean
import com.quavovik.home.bean.SubscribeTabsBean
import kotlinx.coroutines.launch

class SubscribeViewModel : BaseMvvmViewModel() {

    /**
     * Stays 0 until setWarehouseId is called, and every request sends whatever value it holds at
     * that moment.
     */
    private var warehouseId: Long = 0L
    private var channel: String? = ""
    private var detail: SubscribeDetailBean? = null
    private var tabIndex = 0
    private var keyword: String? = ""
    private var subscribed = false
    /**
     * Read once from KvStore when the view model is constructed, so later changes to the stored
     * "user_id" are not seen here; a missing value is sent as an empty string.
     */
    private var userId: String? =
        KvStore.getInstance().store.getString("user_id", "")
    /**
     * Filled only by loadTabs; isSpecialTab and getTabList read this same list instance.
     */
    private val tabList: ArrayList<SubscribeTabsBean> = ArrayList<SubscribeTabsBean>()

    override fun onPrepare() {
        dataOwner = SubscribeStoreRepository()
    }

    /**
     * 加载专区详情及 tabs
     */
    fun loadTabs() {
        // The code 1 passed here is reused in the success and error beans posted for this request.
        if (!checkNetwork(1)) {
            return
        }

        loadingLiveData.postValue(true)

        val params = hashMapOf<String, Any>()
        params["warehouseId"] = warehouseId
        params["userId"] = userId.orEmpty()
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed before the "sign" key is added, so it covers only the three fields
        // above.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            (dataOwner as SubscribeStoreRepository?)?.fetchSubscribeList(
                params,
                onResult = { bean ->
                    loadingLiveData.postValue(false)
                    detail = bean
                    tabList.apply {
                        // Null tabs are treated as an empty list, and the returned tabs are
                        // appended after any entries already in the list.
                        addAll(bean.tabs ?: arrayListOf())
                    }.also {
                        // Posted only after the tabs are added, so an observer that calls
                        // getTabList on success sees them.
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
                    }
                },
                onError = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
                }
            )
        }
    }

    /**
     * 指定位置的 tab 类型是否为 2
     */
    fun isSpecialTab(position: Int): Boolean {
        // Throws IndexOutOfBoundsException when position lies outside tabList, for example before
        // loadTabs has succeeded.
        return tabList[position].type == 2
    }

    /**
     * 已订阅/未订阅
     * @param status 1 订阅，2 未订阅/取消
     */
    fun updateSubscribe(status: Int) {
        if (!checkNetwork(2)) {
            return
        }

        loadingLiveData.postValue(true)

        val params = hashMapOf<String, Any>()
        params["warehouseId"] = warehouseId
        params["updateSubscribeFlag"] = status
        params["userId"] = userId.orEmpty()
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            (dataOwner as SubscribeStoreRepository?)?.updateSubscribeFlag(
                params,
                onResult = {
                    detail?.apply {
                        // Patches the cached detail instead of reloading it, and does nothing
                        // while detail is null. Status 1 sets the flag to 1 and raises the count,
                        // so 10 becomes 11; any other status sets 0 and lowers it, so 10 becomes
                        // 9. Only status 2 adds a message to the success bean.
                        subscribeFlag = if (status == 1) 1 else 0
                        subscribeUserNum = if (status == 1) subscribeUserNum + 1 else subscribeUserNum - 1
                    }
                    loadingLiveData.postValue(false)

                    val desc = if (status == 2) "已取消订阅" else ""
                    successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, desc))
                },
                onError = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, msg))
                }
            )
        }
    }

    /**
     * 记录最近访问
     */
    fun recordVisit() {
        // Shows no loading indicator and ignores success; only failures are posted, with code 3.
        if (!checkNetwork(3)) {
            return
        }

        val params = hashMapOf<String, Any>()
        params["warehouseId"] = warehouseId
        params["userId"] = userId.orEmpty()
        params["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            (dataOwner as SubscribeStoreRepository?)?.addRecentlyVisited(
                params,
                onResult = {},
                onError = { msg ->
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, msg))
                }
            )
        }
    }

    /**
     * Names longer than six UTF-16 chars are cut, so "ABCDEFGH" becomes "ABCDEF..."; six or fewer
     * are returned unchanged.
     */
    fun abbreviateName(name: String?): String {
        if(name == null) {
            return ""
        }
        return if(name.length > 6) {
            name.substring(0, 6) + "..."
        } else name
    }

    fun firstChar(name: String?): String {
        if (name.isNullOrEmpty()) {
            return ""
        }

        // Returns the first UTF-16 char, or an empty string for null or empty input.
        return name.substring(0, 1).toString()
    }

    fun getDetail(): SubscribeDetailBean? = detail

    fun getKeyword(): String? {
        return keyword
    }

    fun getSelectedTabName(): String? = selectedTabName

    fun getTabList(): java.util.ArrayList<SubscribeTabsBean> = tabList

    fun getTabIndex(): Int = tabIndex

    fun getWarehouseId() = warehouseId

    fun getChannel() = channel

    fun isSubscribed(): Boolean = subscribed

    fun setDetail(detail: SubscribeDetailBean?) {
        this.detail = detail
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
    }

    fun setSelectedTabName(name: String?) {
        this.selectedTabName = name
    }

    fun setTabIndex(index: Int) {
        this.tabIndex = index
    }

    fun setWarehouseId(id: Long) {
        this.warehouseId = id
    }

    fun setChannel(channel: String?) {
        this.channel = channel
    }

    /**
     * Starts as an empty string and changes only through setSelectedTabName.
     */
    private var selectedTabName: String? = ""

    fun trackSourceClick(name: String) {
        val map = hashMapOf<String, Any?>()
        map["clickarea"] = name
        // Sends the clicked area under the key "clickarea" with the event "source_of_goods_home".
        AnalyticsHelper.track("source_of_goods_home", map)
    }

    override fun onDestroyed() {
        // Drops the cached detail before base cleanup, so getDetail returns null afterwards.
        detail = null
        super.onDestroyed()
    }
}
