/*
 * Builds a signed rank-list request from the stored user id and the current time, then runs it in
 * viewModelScope through MemberRankRepository. It publishes the list on rankData or the error text
 * on messageLiveData, and clears the loading flag on both paths.
 */
package com.quavovik.member.ui.rank

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberRankListBean
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.storage2.KvStore

class MemberRankViewModel @Inject constructor(var repository: MemberRankRepository) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Read once when the view model is built, so a later change in the store is not seen by this
     * instance.
     */
    private val userId =
        KvStore.getInstance().getStore().getString("user_id", "")
    private val userInfoJson =
        KvStore.getInstance().getStore().getString("userInfo", "")

    private val rankData = SingleLiveData<List<MemberRankListBean>>()

    fun loadRankList() {
        if (!checkNetwork(1)) return
        loadingLiveData.postValue(true)
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = userId ?: ""
        paramsMap["timestamp"] = System.currentTimeMillis()
        // The sign is computed over userId and timestamp before it is added, so it does not cover
        // itself.
        val sign = SignUtils.getInstance().generateObjectSign(paramsMap)
        paramsMap["sign"] = sign
        viewModelScope.launch {
            repository.requestRank(paramsMap, {
                loadingLiveData.postValue(false)
                messageLiveData.postValue(it)
            }) {
                loadingLiveData.postValue(false)
                rankData.postValue(it)
            }
        }

    }

    fun getRankData(): SingleLiveData<List<MemberRankListBean>> {
        return rankData
    }

    fun getUserInfoJson(): String? {
        return userInfoJson
    }
}
