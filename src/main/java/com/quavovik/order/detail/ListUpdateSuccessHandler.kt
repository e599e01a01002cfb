/*
 * Clears the loading flag and posts success tagged 11 with a fixed text, ignoring the incoming
 * message.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class ListUpdateSuccessHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(11, "修改成功"))
    }
}
