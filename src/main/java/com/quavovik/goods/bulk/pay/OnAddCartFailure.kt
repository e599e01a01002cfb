/*
 * Passes a failed add-to-cart message to the view model's errorLiveData under code 4.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class OnAddCartFailure(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(paramData: String) {
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(4, paramData))
    }
}
