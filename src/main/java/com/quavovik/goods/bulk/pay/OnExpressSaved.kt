/*
 * Saves the express list through the view model's setter and then posts success code 7 with an
 * empty message.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.goods.bean.ExpressBean

class OnExpressSaved(private val viewModel: BradaViaViewModel) :
    (ArrayList<ExpressBean>) -> Unit {
    override fun invoke(expressBeanList: ArrayList<ExpressBean>) {
        viewModel.setExpressBeanList(expressBeanList)
        viewModel.successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(7, ""))
    }
}
