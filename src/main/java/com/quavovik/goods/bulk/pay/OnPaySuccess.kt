/*
 * Turns loading off and then posts success code 10, dropping the message it is given.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class OnPaySuccess(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(paramData: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(10, ""))
    }
}
