/*
 * Clears the loading flag and posts success tagged 2 with an empty text; the incoming message is
 * never read.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class RequestSuccessHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(
            MvvmDataBean.MvvmSuccessBean(
                2, ""
            )
        )
    }
}
