/*
 * Clears loading and stores the received address on the view model before posting an empty code-4
 * success, so an observer reacting to it reads the new address.
 */
package com.quavovik.goods.common.pay

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.common.bean.AddressBean

class AddressSuccessHandler(private val viewModel: ConfirmOrderViewModel) :
    (AddressBean) -> Unit {
    override fun invoke(address: AddressBean) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.address = address
        viewModel.successLiveData.postValue(
            MvvmDataBean.MvvmSuccessBean(4, ""))
    }
}
