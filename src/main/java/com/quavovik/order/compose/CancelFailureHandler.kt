/*
 * Handles a failed order cancellation by switching loading off, then posting an error bean with
 * code 51 and the failure message.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean

/**
 * 取消订单失败的回调
 */
class CancelFailureHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(51, it))
    }
}
