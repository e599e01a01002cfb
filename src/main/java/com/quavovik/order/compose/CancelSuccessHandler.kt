/*
 * Handles a successful order cancellation: it records the current tid, stops loading and posts a
 * success bean with code 51.
 */
package com.quavovik.order.compose

import com.quavovik.base.aac.bean.MvvmDataBean

/**
 * 取消订单成功的回调
 */
class CancelSuccessHandler(private val viewModel: OrderComposeViewModel) : (String) -> Unit {
    override fun invoke(resultBean: String) {
        // When currentTread is null, or its tid is null, currentTid is set to 0L.
        viewModel.currentTid = viewModel.currentTread?.tid ?: 0L
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(51, "订单取消成功，商品已加入购物车"))
    }
}
