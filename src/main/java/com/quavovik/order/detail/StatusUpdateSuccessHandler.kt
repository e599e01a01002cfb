/*
 * Clears loading, sets the held order's sub-status to 1 when an order is held, then posts success
 * tagged 18 carrying the incoming text.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class StatusUpdateSuccessHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(err: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.getOrderBean()?.setSubStatus(1)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(18, err))
    }
}
