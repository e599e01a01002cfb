/*
 * Clears the loading flag, then posts the given message on errorLiveData as an error bean with
 * code 7.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class PayMiscErrorHandler(private val viewModel: ConfirmOrderViewModel) :
    (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(7, message))
    }
}
