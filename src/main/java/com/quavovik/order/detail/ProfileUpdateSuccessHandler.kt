/*
 * Clears the loading flag and posts success tagged 13 with a fixed text, ignoring the incoming
 * message.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class ProfileUpdateSuccessHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(13, "修改成功"))
    }
}
