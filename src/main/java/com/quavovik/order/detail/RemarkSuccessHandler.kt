/*
 * Clears the loading flag and posts success tagged 1 with a fixed text, ignoring the incoming
 * message.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class RemarkSuccessHandler(private val viewModel: OrderDetailViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, "备注提交成功"))
    }
}
