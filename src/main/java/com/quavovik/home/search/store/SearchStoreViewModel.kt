/*
 * Holds the warehouse search state and issues signed, paged search requests through
 * SearchStoreLoader, publishing outcomes to searchResult or errorLiveData. The fragment calls
 * requestPage or loadData with a page code. requestPage maps the code to a pageNo, builds and
 * signs the parameters, and launches the fetch in viewModelScope. pageNo, noMoreData and page
 * carry over between calls: an error rolls pageNo back and an empty result stops further paging.
 * The class also routes to a warehouse page and records click analytics.
 */
package com.quavovik.home.search.store

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SearchStoreBean
import kotlinx.coroutines.launch
import app.storage2.KvStore

class SearchStoreViewModel constructor(val repository: SearchStoreLoader) : BaseViewModel() {

    var clickType = 0
    var wordFromType = 0


    var allFirstGoodsNo: String? = "" //搜索的外部AllFirstGoodsNo
    /**
     * Read once at construction from the stored preferences.
     */
    var loggedIn = KvStore.getInstance().getPreferences().getBoolean("login_status", false)

    private val userId = KvStore.getInstance().getPreferences().getString("user_id", "")

    private var pageNo = 1
    /**
     * Each request asks for 6 items. Paging stops only on an empty page, not on a short one.
     */
    private var pageSize = 6
    var noMoreData = false // 无更多数据

    val searchResult: SingleLiveData<ArrayList<SearchStoreBean>> by lazy { SingleLiveData() } // 搜索结果

    var goTopVisible = false //回到顶部按钮是否显示

    var keyword = ""

    fun loadData(page: Int, preloading: Boolean) {
        if (preloading) {
            //上一次的预加载请求还没结束
            this.page = page
        } else {
            requestPage(page)
        }
    }

    /**
     * Returns true once a request is launched, not when it finishes. It returns false if the
     * network check fails, or for codes 3 and 5 when noMoreData is set. page is recorded before
     * any check, so the observers see the code even when nothing is sent.
     */
    fun requestPage(page: Int): Boolean {
        this.page = page
        if (!checkNetwork(1)) {
            return false
        }

        // 1、2 从第一页加载，3 加载更多，5 预加载
        when (page) {
            1, 2 -> pageNo = 1
            3 -> {
                if (noMoreData) {
                    // Code 4 marks a load more with nothing left. The posted error makes the
                    // fragment end the footer in its no-more-data state without sending a request.
                    this.page = 4
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                    return false
                } else {
                    pageNo++
                }
            }

            5 -> {
                // A preload past the end is dropped without posting anything.
                if (noMoreData) return false
                pageNo++
            }
        }

        val params = HashMap<String, Any>()
        params["keyword"] = keyword
        params["firstGoodNoForAll"] = allFirstGoodsNo ?: ""
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign is computed over the other six parameters and added afterwards, so it is not
        // part of its own input.
        val sign = SignUtils.getInstance().generateObjectSign(params)
        params["sign"] = sign

        viewModelScope.launch {
            // On error, a failed code 3 or 5 rolls pageNo back (3 to 2) so the next attempt asks
            // for the same page. On success, an empty list sets noMoreData. Example: page 1
            // returns 6 items; load more asks for pageNo 2 and gets 2, leaving noMoreData false;
            // pageNo 3 comes back empty and sets noMoreData, so the next load more becomes code 4.
            repository.fetchStores(params, onError = {
                if ((page == 3 || page == 5) && pageNo > 1) pageNo--
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
                // The fragment's error observer clears the preload flag and ends refresh or load-more.
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, onSuccess = {
                loadingLiveData.postValue(false)
                //是否显示底部没有更多数据
                noMoreData = it.isEmpty()
                searchResult.postValue(it)
            })
        }
        return true
    }

    /**
     * 导航到具体的仓位
     */
    fun navigateToStorage(bean: SearchStoreBean) {
        // Opens the warehouse page with the bean's name and warehouseId.
        TheRouter.build("/home/storageIndex")
            .withString("warehouseName", bean.name)
            .withLong("warehouseId", bean.warehouseId)
            .navigation()
    }

    fun trackClickArea(name: String) {
        // Each click is recorded as one event whose clickarea parameter is the passed name.
        val params = hashMapOf<String, Any>("clickarea" to name)
        AnalyticsHelper.track("es_search_for_clickarea", params)
    }
}
