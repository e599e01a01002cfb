/*
 * Posts the message as a code-9 error without touching the loading flag.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean

class StoreErrorHandler(private val viewModel: ConfirmOrderViewModel) :
    (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(9, message))
    }
}
