/*
 * Passes a payment failure message to the view model's errorLiveData under code 8.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class OnPaymentFailure(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(paramData: String) {
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(8, paramData))
    }
}
