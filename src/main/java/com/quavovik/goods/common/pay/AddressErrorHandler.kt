/*
 * Clears the loading flag, then posts the given message on errorLiveData as an error bean with
 * code 4.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class AddressErrorHandler(private val viewModel: ConfirmOrderViewModel) :
    (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, message))
    }
}
