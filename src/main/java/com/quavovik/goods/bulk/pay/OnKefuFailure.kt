/*
 * Passes a customer-service failure message to the view model's errorLiveData under code 9.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class OnKefuFailure(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(paramData: String) {
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(9, paramData))
    }
}
