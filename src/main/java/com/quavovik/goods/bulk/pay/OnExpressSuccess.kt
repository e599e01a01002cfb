/*
 * Wraps the given code and message in a success bean and posts it to submitLiveData.
 */
package com.quavovik.goods.bulk.pay

import com.quavovik.base.mvvm.bean.MvvmSuccessBean

class OnExpressSuccess(private val viewModel: BradaViaViewModel) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, paramData: String) {
        viewModel.submitLiveData.postValue(MvvmSuccessBean(code, paramData))
    }
}
