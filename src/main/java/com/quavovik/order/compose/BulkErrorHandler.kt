/*
 * Handles a failed merge request by first switching the view model's loading flag off, then
 * posting an error bean that carries code 6 and the message.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean

/**
 * 合并订单失败回调处理
 */
class BulkErrorHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, it))
    }
}
