/*
 * Turns loading off and then posts the payment failure message on errorLiveData under code 10.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class OnPayFailure(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(10, msg))
    }
}
