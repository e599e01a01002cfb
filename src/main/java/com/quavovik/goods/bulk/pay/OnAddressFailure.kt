/*
 * Passes an address failure message to the view model's errorLiveData under code 6.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class OnAddressFailure(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(paramData: String) {
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(6, paramData))
    }
}
