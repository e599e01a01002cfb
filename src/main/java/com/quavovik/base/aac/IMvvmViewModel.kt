package com.quavovik.base.aac

import androidx.lifecycle.MutableLiveData
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData

/**
 * What the aac bases need of their view model: the loading and error channels and the
 * created/destroyed callbacks, guarded by isEnabled.
 */
interface IMvvmViewModel {
    fun getLoadingLiveData(): MutableLiveData<Boolean>
    fun getErrorLiveData(): SingleLiveData<MvvmDataBean.MvvmErrorBean>
    fun isEnabled(): Boolean
    fun onCreated()
    fun onDestroyed()
}
