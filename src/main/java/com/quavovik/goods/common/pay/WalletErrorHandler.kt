/*
 * Clears the loading flag, then posts the given message on errorLiveData as an error bean with
 * code 2.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class WalletErrorHandler(private val viewModel: ConfirmOrderViewModel) :
    (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, message))
    }
}
