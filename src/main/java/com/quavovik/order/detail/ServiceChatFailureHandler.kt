/*
 * Clears the loading flag and forwards the failure message unchanged to the view model as an error
 * tagged 15.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class ServiceChatFailureHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(15, msg))
    }
}
