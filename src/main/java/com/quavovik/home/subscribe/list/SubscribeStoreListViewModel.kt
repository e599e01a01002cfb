/*
 * Drives a paged list of subscribed warehouses: loadSubscribeList turns a page code into a signed
 * request, and the repository callbacks post results, errors and loading state to LiveData for the
 * screen. cancelSubscribe keeps the item being cancelled in selectedItems so removeSelectedItems
 * can later drop it from the adapter. The page code is shared through BaseViewModel.page, while
 * pageNo tracks the server page and noMoreData stops further paging.
 */
package com.quavovik.home.subscribe.list

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeStoreListBean
import kotlinx.coroutines.launch
import app.storage2.KvStore

/**
 *  interaction logic
 */
class SubscribeStoreListViewModel(
    val repository: SubscribeStoreListRepository
) : BaseViewModel() {
    var updateFlag = 0
    init { page = 1 } // BaseViewModel.page holds the page code the fragment reads
    private var pageNo = 1 // the list page sent in the request
    private var pageSize = 6
    var noMoreData = false
    /**
     * Read once when the view model is built, so later changes in the store are not seen here.
     */
    val loginStatus = KvStore.getInstance().store.getBoolean("login_status", false)
    private var userId = KvStore.getInstance().store.getString("user_id", "")

    val currentPage: Int get() = page

    //data source
    val resultLiveData by lazy {
        SingleLiveData<ArrayList<SubscribeStoreListBean>>()
    }
    var showEmpty = false
    /**
     * Holds at most one item, since cancelSubscribe clears it before adding.
     */
    private val selectedItems = HashSet<SubscribeStoreListBean>()

    fun removeSelectedItems(adapter: SubscribeStoreListAdapter): Boolean {
        for (item in selectedItems) {
            adapter.remove(item)
        }
        // Reports whether the adapter has no rows left after the removal.
        return adapter.data.isEmpty()
    }

    fun cancelSubscribe(item: SubscribeStoreListBean) {
        // Code 2 matches the error and success beans below; a failed check returns before
        // selectedItems changes.
        if (!checkNetwork(2)) {
            return
        }
        selectedItems.clear()
        val warehouseId = item.warehouseId
        selectedItems.add(item)
        loadingLiveData.postValue(true)
        val paramsMap = HashMap<String, Any>()
        paramsMap["warehouseId"] = "" + warehouseId
        paramsMap["userId"] = if (userId == null) "" else userId!!
        paramsMap["timestamp"] = System.currentTimeMillis()
        // The sign covers warehouseId, userId and timestamp, because it is computed before the
        // sign key is added.
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = sign
        viewModelScope.launch {
            repository.cancelSubForList(paramsMap, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(
                    MvvmDataBean.MvvmErrorBean(
                        2,
                        it
                    )
                )
            }, {
                loadingLiveData.postValue(false)
                successLiveData.postValue(
                    MvvmDataBean.MvvmSuccessBean(
                        2,
                        "已取消订阅"
                    )
                )
            })
        }
    }

    fun requestPage(requestPage: Int, refresh: Boolean) {
        // A refresh only records the page code and sends no request.
        if (refresh) {
            page = requestPage
        } else {
            loadSubscribeList(requestPage)
        }
    }

    fun loadSubscribeList(requestPage: Int): Boolean {
        page = requestPage
        if (!checkNetwork(1)) {
            return false
        }
        // Codes 1 and 2 restart at server page 1, while codes 3 and 5 step pageNo forward unless
        // noMoreData is set. With noMoreData set, code 3 switches page to 4 and posts a code 0
        // error. Any other code keeps pageNo, and the request is still sent. Example: after pages
        // 1 and 2, code 5 asks for page 3.
        when (requestPage) {
            1 -> {
                pageNo = 1
            }
            2 -> {
                pageNo = 1
            }
            3 -> if (noMoreData) {
                page = 4
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                return false
            } else {
                pageNo += 1
            }
            5 -> if (noMoreData) {
                return false
            } else {
                pageNo += 1
            }
        }
        val paramsMap = HashMap<String, Any>()
        paramsMap["updateFlag"] = updateFlag
        paramsMap["page"] = pageNo
        paramsMap["size"] = pageSize
        paramsMap["userId"] = if (userId == null) "" else userId!!
        paramsMap["totalPageFlag"] = 1
        paramsMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = sign
        viewModelScope.launch {
            repository.loadSubscribeList(paramsMap, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, { totalPage, list ->
                loadingLiveData.postValue(false)
                // Both conditions are needed: with totalPage 3, pageNo 3 and six items returned,
                // noMoreData stays false, so the next step asks for page 4.
                noMoreData = pageNo >= totalPage && list.isEmpty()
                resultLiveData.postValue(list)
            })
        }
        // True means a request was started, not that it succeeded.
        return true
    }

    fun openStorage(item: SubscribeStoreListBean) {
        TheRouter.build("/home/storageIndex")
            .withString("warehouseName", item.warehouseName)
            .withLong("warehouseId", item.warehouseId)
            .navigation()
    }

    fun trackClickArea(area: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["clickarea"] = area
        AnalyticsHelper.track("subscribe_to_position", param)
    }
}
