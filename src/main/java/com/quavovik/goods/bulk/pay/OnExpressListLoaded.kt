/*
 * Posts the loaded express list unchanged to the view model's expressLiveData for observers.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.goods.bean.ExpressBean

class OnExpressListLoaded(private val viewModel: BradaViaViewModel) :
    (ArrayList<ExpressBean>) -> Unit {
    override fun invoke(parambean: ArrayList<ExpressBean>) {
        viewModel.expressLiveData.postValue(parambean)
    }
}
