/*
 * Drives the subscribed-store edit list: it loads pages of stores, tracks which rows are selected
 * and cancels the selected subscriptions. `loadPage` builds a signed parameter map and hands it to
 * the repository. The repository's callbacks post loading, error, list or success values to the
 * LiveData fields, which the UI observes. Selection state lives both in each row's `isSelect` flag
 * and in `selectedCount`, so the select methods must be used together. `setCancel` fills
 * `tempRemoveList`, and `setRemoved` later reads it to drop those rows from the adapter.
 */
package com.quavovik.home.subscribe.edit

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.home.bean.SubscribeStoreListBean
import com.quavovik.home.subscribe.list.SubscribeStoreListAdapter
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.launch

class SubscribeEditListViewModel(
    private val repository: SubscribeEditRepository
) : BaseViewModel() {

    private var isLoggedIn = KvStore.getInstance().store.getBoolean("login_status", false)
    /**
     * Read once when the view model is created; an absent value falls back to an empty string and
     * is sent as `userId` in every request.
     */
    private var userId = KvStore.getInstance().store.getString("user_id", "")

    //订阅店铺列表
    val listLiveData: SingleLiveData<ArrayList<SubscribeStoreListBean>> by lazy { SingleLiveData() }
    init { page = 1 } // BaseViewModel.page holds the action code the fragment reads
    private var pageNo = 1 // the list page sent in the request
    private var pageSize = 20
    //是否还有更多数据（没有更多数据时不再查询）
    private var noMoreData = false

    /**
     * A refresh only records the action code in `page` and sends no request; any other call goes
     * through `loadPage`.
     */
    fun loadPageOrRefresh(actionType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            page = actionType
        } else {
            loadPage(actionType)
        }
    }

    /**
     * Returns true only when a request was launched. Action 1 shows loading and restarts at page
     * 1, and 2 restarts without loading. Action 3 moves to the next page, but when no more data
     * remains it sets `page` to 4 and posts error code 0. Action 5 moves to the next page, or
     * returns false when no more data remains.
     */
    fun loadPage(actionType: Int): Boolean {
        page = actionType
        if (!checkNetwork(1)) {
            return false
        }
        when (actionType) {
            1 -> {
                loadingLiveData.postValue(true)
                pageNo = 1
            }
            3 -> {
                if (noMoreData) {
                    page = 4
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                    return false
                }
                //加载下一页
                pageNo++
            }
            5 -> {
                if (noMoreData) {
                    return false
                }
                //加载下一页
                pageNo++
            }
            2 -> {
                pageNo = 1
            }
        }
        val map = HashMap<String, Any>()
        map["updateFlag"] = updateFlag
        map["page"] = pageNo
        map["size"] = pageSize
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        // The signature is computed before `sign` is put into the map, so it covers only the five
        // entries above.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            repository.loadSubList(map, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, {
                loadingLiveData.postValue(false)
                // An empty or null page marks the end of the list. For example, if page 3 comes
                // back empty, the next action 3 posts error code 0 and sends no request.
                noMoreData = (it.isNullOrEmpty())
                listLiveData.postValue(it)
            })
        }
        return true
    }

    fun getRepository(): SubscribeEditRepository {
        return repository
    }

    /**
     * Payload "1" asks the adapter for a partial rebind of each row; the count then matches either
     * all rows or none.
     */
    fun setSelectAll(selected: Boolean, adapter: SubscribeStoreListAdapter) {
        for (i in adapter.data.indices) {
            //控制所有的条目标记为被选中
            adapter.data[i].isSelect = selected
            adapter.notifyItemChanged(i, "1")
        }
        selectedCount = if (selected) {
            adapter.data.size
        } else {
            0
        }
    }

    private var selectedCount = 0
    val tempRemoveList = HashSet<SubscribeStoreListBean>() //临时记录待移除的条目

    /**
     * Returns true when every row is selected. For example, with 3 rows and 2 already selected,
     * toggling the third makes the count 3 and returns true.
     */
    fun setToggleSelect(position: Int, adapter: SubscribeStoreListAdapter): Boolean {
        //选中状态取反
        val isSelect = !adapter.data[position].isSelect
        //更新列表UI
        if (adapter.data.size > position) {
            adapter.data[position].isSelect = isSelect
            adapter.notifyItemChanged(position, "1")
        }
        //更新选中项的数量
        if (isSelect) {
            selectedCount++
        } else {
            selectedCount--
        }
        //判断选中项的数量是否已经等于列表的数量，若等于，则返回true，说明全部选中了
        return selectedCount == adapter.data.size
    }

    fun setSelectedCount(count: Int) {
        selectedCount = count
    }

    fun getSelectedCount(): Int {
        return selectedCount
    }

    /**
     * The value is sent as `updateFlag` in each later `loadPage` request.
     */
    fun setUpdateFlag(updateFlag: Int) {
        this.updateFlag = updateFlag
    }

    private var updateFlag = 0

    /**
     * Sends the selected rows' `warehouseId` values joined by commas, for example ids 7 and 9
     * become "7,9". On success it resets the count and posts success code 2.
     */
    fun setCancel(adapter: SubscribeStoreListAdapter) {
        if (!checkNetwork(2)) {
            return
        }
        val builder = StringBuilder()
        tempRemoveList.clear()
        for (i in adapter.data.indices) {
            if (adapter.data[i].isSelect) {
                builder.append(adapter.data[i].warehouseId)
                builder.append(",")
                tempRemoveList.add(adapter.data[i])
            }
        }
        if (tempRemoveList.size == 0) {
            messageLiveData.postValue("请选择一个商品")
            return
        }
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        // The earlier return for an empty selection guarantees at least one trailing comma to
        // delete here.
        map["warehouseId"] = builder.deleteCharAt(builder.length - 1).toString()//最终在该地方移除末尾逗号，拼装后的数据类似于value1,value2,value3
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign

        viewModelScope.launch {
            repository.cancelSubForList(map, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
            }, {
                loadingLiveData.postValue(false)
                setSelectedCount(0)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, "已取消订阅"))
            })
        }
    }

    /**
     * Removes the rows recorded by the last `setCancel`, so it belongs after that call succeeds;
     * the return value tells whether the list is now empty.
     */
    fun setRemoved(adapter: SubscribeStoreListAdapter): Boolean {
        for (listBean in tempRemoveList) {
            adapter.remove(listBean)
        }
        //判断是否需要显示缺省页
        return adapter.data.isEmpty()
    }

    fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
    }
}
