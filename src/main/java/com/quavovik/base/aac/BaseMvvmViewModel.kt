/*
 * A view model base that reports itself enabled only between onCreated and onDestroyed, holds a
 * ResponseHandler as its data owner, and checks the stored connectivity flag before a request.
 */
package com.quavovik.base.aac

import app.storage2.KvStore

import com.quavovik.base.aac.bean.MvvmDataBean

// Kotlin, not Java: Kotlin subclasses call getLoadingLiveData()/getErrorLiveData()/setPage(), which the K2
// compiler hides behind the same-named properties when a Java class stands between.
abstract class BaseMvvmViewModel : BaseViewModel() {
    @JvmField
    var dataOwner: ResponseHandler? = null
    @JvmField
    var loaded = false

    open fun onPrepare() {
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ResponseHandler> getDataOwner(): T? = dataOwner as T?

    fun checkNetwork(errorCode: Int): Boolean {
        if (KvStore.getInstance().store.getBoolean("appNetworkConnectState", false)) {
            return true
        } else {
            // When the stored flag is false or was never written, the error channel gets
            // errorCode, so the view can tell which request was refused.
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(errorCode, "网络好像有问题，请检查后重试！"))
            return false
        }
    }

    fun setDataOwner(dataOwner: ResponseHandler?) {
        this.dataOwner = dataOwner
    }

    override fun isEnabled(): Boolean {
        return loaded
    }

    override fun onCreated() {
        // onPrepare runs before loaded turns true, so isEnabled is still false while a subclass
        // prepares.
        onPrepare()
        loaded = true
    }

    override fun onDestroyed() {
        dataOwner = null
        loaded = false
    }
}
