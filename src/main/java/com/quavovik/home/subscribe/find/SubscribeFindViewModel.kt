/*
 * Drives a paged warehouse store search for a screen. fetchPage turns an action code into the page
 * number to request, builds a signed parameter map and launches the query through the
 * StoreListFetcher installed by onPrepare, so onPrepare must run first. Successful lists go to
 * storeListLive and failures to errorLiveData, with loadingLiveData cleared in both cases. Each
 * success also records whether the list was empty, and later next-page calls check that flag.
 */
package com.quavovik.home.subscribe.find

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeStoreListBean
import kotlinx.coroutines.launch

class SubscribeFindViewModel : BaseMvvmViewModel() {
    val storeNames: ArrayList<String> by lazy { arrayListOf() }
    val storeListLive: SingleLiveData<ArrayList<SubscribeStoreListBean>> by lazy {
        SingleLiveData()
    }
    private val storeNamesLive: SingleLiveData<ArrayList<String>> by lazy { SingleLiveData() }

    /**
     * Both values are read from KvStore once, when the view model is built, and userId is sent in
     * every request.
     */
    private var loggedIn: Boolean = KvStore.getInstance().getStore().getBoolean("login_status", false)
    private var userId: String? = KvStore.getInstance().getStore().getString("user_id", "")
    private var refreshing = false
    var isSearching = false
    private var listEmpty = false
    private var warehouseName = ""
    init { page = 1 } // BaseViewModel.page holds the page code the activity reads
    private var pageNo = 1 // the list page sent in the request
    private var pageSize = 6

    override fun onPrepare() {
        setDataOwner(StoreListFetcher())
    }

    /**
     * With forceRefresh only the page code is stored and no request is made; otherwise the page is
     * fetched at once.
     */
    fun reloadPage(page: Int, forceRefresh: Boolean) {
        if (forceRefresh) {
            this.page = page
        } else {
            fetchPage(page)
        }
    }

    /**
     * The page argument selects an action and is kept in this.page; pageNo holds the page number
     * actually sent.
     */
    fun fetchPage(page: Int): Boolean {
        this.page = page
        // When checkNetwork fails, this.page keeps the new code but nothing is requested.
        if (!checkNetwork(1)) return false

        // 1 and 2 restart at the first page, 3 and 5 load the next one
        when (page) {
            1 -> {
                loadingLiveData.postValue(true)
                pageNo = 1
            }

            2 -> {
                pageNo = 1
            }

            5 -> {
                // If the previous result was empty, code 5 stops here and returns false; otherwise
                // pageNo moves on, for example from 3 to 4.
                if (listEmpty) {
                    return false
                } else {
                    pageNo++
                }
            }

            3 -> {
                if (listEmpty) {
                    // Code 3 after an empty result swaps the code to 4 and posts error code 0
                    // instead of making a request.
                    this.page = 4
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                    return false
                } else {
                    pageNo++
                }
            }
        }

        // Any other page value leaves pageNo unchanged, so the same page is requested again.
        val params = hashMapOf<String, Any>()
        params["warehouseName"] = warehouseName
        params["updateFlag"] = 0
        params["page"] = pageNo
        params["size"] = pageSize
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign covers only the keys set above, so any new parameter must be added before this
        // line.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        viewModelScope.launch {
            (dataOwner as StoreListFetcher?)?.let {
                it.fetchStores(params, error = { msg ->
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
                }, success = { list ->
                    loadingLiveData.postValue(false)
                    setListEmpty(list.isEmpty())
                    storeListLive.postValue(list)
                })
            }
        }
        // True means the request was launched, not that it succeeded.
        return true
    }

    fun openStorage(bean: SubscribeStoreListBean) {
        TheRouter.build("/home/storageIndex")
            .withString("warehouseName", bean.warehouseName)
            .withLong("warehouseId", bean.warehouseId)
            .navigation()
    }

    fun getRefreshing(): Boolean {
        return refreshing
    }

    fun searchWarehouse(warehouseName: String?) {
        // A null name searches with an empty string, and the search restarts at page 1 with the
        // loading indicator shown.
        this.warehouseName = warehouseName ?: ""
        fetchPage(1)
    }

    fun setListEmpty(listEmpty: Boolean) {
        this.listEmpty = listEmpty
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    override fun onDestroyed() {
        super.onDestroyed()
        storeNames.clear()
    }
}
