/*
 * Passes an inventory failure message to the view model's errorLiveData under code 5.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class OnInventoryFailure(private val viewModel: BradaViaViewModel) :
    (String) -> Unit {
    override fun invoke(paramData: String) {
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(5, paramData))
    }
}
