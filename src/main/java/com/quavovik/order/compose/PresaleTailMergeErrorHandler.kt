/*
 * Handles a failed presale tail-payment merge with the same steps and code 1 as the presale merge
 * error handler.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean

/**
 * 预售尾款合单失败回调处理
 */
class PresaleTailMergeErrorHandler(
    private val viewModel: OrderComposeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
    }
}
