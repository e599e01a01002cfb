package com.quavovik.base.aac

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData

open class BaseViewModel : ViewModel(), IMvvmViewModel {
    @get:JvmName("loadingLiveData")
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 错误LiveData（禁用重复通知）
     */
    @get:JvmName("errorLiveData")
    val errorLiveData by lazy {
        // Created on first access, so a view model that never fails never builds this channel.
        SingleLiveData<MvvmDataBean.MvvmErrorBean>()
    }

    /**
     * 成功LiveData（禁用重复通知）
     */
    @get:JvmName("successLiveData")
    val successLiveData by lazy {
        SingleLiveData<MvvmDataBean.MvvmSuccessBean>()
    }

    /**
     * 是否启用
     *
     * @return Boolean
     */
    override fun isEnabled(): Boolean = false

    /**
     * ViewModel创建
     */
    override fun onCreated(){}

    /**
     * ViewModel销毁
     */
    override fun onDestroyed(){}

    override fun getLoadingLiveData() = loadingLiveData
    override fun getErrorLiveData() = errorLiveData
    fun getSuccessLiveData() = successLiveData

    /**
     * Starts at 0; nothing here advances it.
     */
    var page = 0
}
