/*
 * Loads the list for the stored user, keeps it in browseList and reports the loading state,
 * errors, the update time and success through LiveData that the activity observes. The activity
 * builds its pages from browseList after the success post, so the list must be filled before that
 * post.
 */
package com.quavovik.member.ui.browse

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberBrowseBean
import kotlinx.coroutines.launch
import app.storage2.KvStore
import app.common.util.DateUtils

class MemberBrowseViewModel(val repository: MemberBrowseRepository) : BaseViewModel(), LifecycleObserver {

    /**
     * This is read once when the view model is created. A missing value is sent as an empty
     * userId.
     */
    private val userId = KvStore.getInstance().store.getString("user_id", "")

    val browseList by lazy { ArrayList<MemberBrowseBean>() }

    val updateTimeLiveData: SingleLiveData<String> by lazy { SingleLiveData<String>() }

    fun loadData() {
        if (!checkNetwork(1)) {
            return
        }
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId and timestamp only, before the sign entry itself is
        // added to the map.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            repository.fetchBrowseData(map, {
                // 获取数据错误
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }, { data ->
                loadingLiveData.postValue(false)
                browseList.clear()
                browseList.addAll(data)
                // The first item's statisticTime is shown as the update time, and an empty result
                // falls back to the current time.
                updateTimeLiveData.postValue(
                    if (data.isNotEmpty()) data[0].statisticTime
                    else DateUtils.formatNow("yyyy-MM-dd HH:mm")
                )
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, ""))
            })
        }
    }


    override fun onCleared() {
        browseList.clear()
    }

}
