/*
 * Posts the loaded result bean unchanged to the view model's toastLiveData for display.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.goods.bean.BradaViaResultBean

class OnResultSuccess(private val viewModel: BradaViaViewModel) :
    (BradaViaResultBean) -> Unit {
    override fun invoke(paramData: BradaViaResultBean) {
        viewModel.toastLiveData.postValue(paramData)
    }
}
