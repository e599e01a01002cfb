/*
 * Clears the loading flag, then posts an error tagged 8 when the check result is true; a false or
 * null result is posted as success tagged 8.
 */
package com.quavovik.order.detail

import com.quavovik.base.aac.bean.MvvmDataBean

class ApplyDuplicateCheckHandler(private val viewModel: OrderDetailViewModel) : (Boolean?) -> Unit {
    override fun invoke(msg: Boolean?) {
        viewModel.loadingLiveData.postValue(false)
        if (msg == true) {
            viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(8, "订单已提交申请申请，不能重复提交"))
        } else {
            viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(8, "申请提交成功"))
        }
    }
}
