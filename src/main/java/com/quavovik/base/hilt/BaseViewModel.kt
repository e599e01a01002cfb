/*
 * Adds a one-shot message channel to the base view model and a network check that reads a stored
 * connection flag, posting a warning message when the flag is false.
 */
package com.quavovik.base.hilt

import com.quavovik.base.aac.bean.SingleLiveData
import app.storage2.KvStore

abstract class BaseViewModel : com.quavovik.base.aac.BaseViewModel() {

    val messageLiveData: SingleLiveData<String> by lazy {
        SingleLiveData()
    }

    override fun onCleared() {
        super.onCleared()
        onDestroyed()
    }

    fun checkNetwork(notify: Int): Boolean {
        // A missing key counts as disconnected.
        val netWorkState = KvStore.getInstance().store.getBoolean("appNetworkConnectState", false)
        if (!netWorkState) {
            messageLiveData.postValue("网络好像有问题，请检查后重试！")
            return false
        }
        return true
    }

}
