/*
 * Ends a failed list load by clearing the loading flag and posting an error bean with code 1 that
 * carries the message.
 */
package com.quavovik.home.customer.list

import com.quavovik.base.aac.bean.MvvmDataBean

// 逻辑处理器 - 列表加载失败
class LoadErrorHandler(private val model: NewCustomerListViewModel) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        model.loadingLiveData.postValue(false)
        model.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, errorMsg))
    }
}
