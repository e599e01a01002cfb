/*
 * Clears loading, then forwards the caller's code and message unchanged as a success bean on the
 * empty-state LiveData.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.mvvm.bean.MvvmSuccessBean

class ExpressSuccessHandler(private val viewModel: ConfirmOrderViewModel) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.getEmptyStateLiveData().postValue(MvvmSuccessBean(code, message))
    }
}
