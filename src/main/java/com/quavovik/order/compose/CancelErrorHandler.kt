/*
 * Handles a failed request by switching the view model's loading flag off, then posting an error
 * bean with code 5 and the message.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean

/**
 * 请求失败回调处理
 */
class CancelErrorHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, it))
    }
}
