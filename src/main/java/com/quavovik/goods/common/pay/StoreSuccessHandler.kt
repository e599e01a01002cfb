/*
 * Forwards the caller's code and message as a success bean on the empty-state LiveData, leaving
 * loading unchanged.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.mvvm.bean.MvvmSuccessBean

class StoreSuccessHandler(private val viewModel: ConfirmOrderViewModel) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.getEmptyStateLiveData().postValue(MvvmSuccessBean(code, message))
    }
}
