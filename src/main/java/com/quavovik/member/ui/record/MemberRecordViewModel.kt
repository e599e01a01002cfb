/*
 * Exposes member points and income records to the UI as SingleLiveData, plus a cached paged flow.
 * Both loaders return early when checkNetwork is false, build a signed parameter map, raise
 * loading and run the repository call in viewModelScope. Error callbacks post a message and
 * success callbacks post data, and both lower loading.
 */
package com.quavovik.member.ui.record

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.storage2.KvStore
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberIncomeRecordListBean
import com.quavovik.member.bean.MemberRecordPointBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MemberRecordViewModel(var repository: MemberRecordRepository) : BaseViewModel(), LifecycleObserver {
    /**
     * Read once when the ViewModel is created; every request sends this value, or an empty string
     * when it is null.
     */
    val userId: String? = KvStore.getInstance().store.getString("user_id", "")
    val pointsData: SingleLiveData<MemberRecordPointBean> = SingleLiveData()
    val recordsData: SingleLiveData<MutableList<MemberIncomeRecordListBean>> = SingleLiveData()

    fun loadRecords() {
        if (!checkNetwork(2)) return
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        val timeStamp = System.currentTimeMillis()
        map["timestamp"] = timeStamp
        // The sign is computed over userId and timestamp only, before the sign key is added to the
        // map, so it never covers itself.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            repository.loadRecordList(map, {
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
            }, {
                // postValue can be called from any thread, so these updates work whichever thread
                // the repository callback runs on.
                loadingLiveData.postValue(false)
                recordsData.postValue(it)
            })
        }
    }

    fun loadPoints() {
        if (!checkNetwork(1)) return
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        val timeStamp = System.currentTimeMillis()
        map["timestamp"] = timeStamp
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            repository.loadPointList(map, {
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
            }, {
                loadingLiveData.postValue(false)
                pointsData.postValue(it)
            })
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors after a configuration change
     * reuse them instead of reloading.
     */
    fun pagingFlow(): Flow<PagingData<Any>> = repository.createPagingFlow().cachedIn(viewModelScope)
}
