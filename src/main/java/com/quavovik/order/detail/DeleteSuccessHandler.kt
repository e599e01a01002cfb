/*
 * Clears the loading flag and posts success tagged 4 with an empty text, ignoring the incoming
 * message.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class DeleteSuccessHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(4, ""))
    }
}
